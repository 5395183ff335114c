/*
 * Registers five handler bindings in a Koin module by building bean definitions directly, not
 * through the DSL. The file-level suppressions and opt-in are what permit calls into Koin's
 * internal registration API. Each binding pairs a handler type with its matching definition
 * object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.domain.handler.PfrErrorEventHandler
import com.cyrabex.samoz.samozan.new_arch.domain.handler.IErrorHandler
import com.cyrabex.samoz.samozan.new_arch.domain.handler.IResponseHandler
import com.cyrabex.samoz.samozan.new_arch.domain.handler.InnSearchErrorHandler
import com.cyrabex.samoz.samozan.new_arch.domain.handler.offline.IOfflineStateHandler
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry
import org.koin.core.instance.SingleInstanceFactory

// Registers the error, response and offline-state handlers as root-scope singletons.
internal object HandlerModuleBlock : Function1<Module, Unit> {
  /**
   * Every bean uses the root scope qualifier, no qualifier of its own and Kind.Singleton.
   * SingleInstanceFactory creates the instance on first request and returns that same instance
   * afterwards.
   */
  override fun invoke(it: Module): Unit = it.run {
    indexPrimaryType(SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, IErrorHandler::class, null, ErrorHandlerDefinition, Kind.Singleton, emptyList())))
    indexPrimaryType(SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, IResponseHandler::class, null, ResponseHandlerDefinition, Kind.Singleton, emptyList())))
    indexPrimaryType(SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, IOfflineStateHandler::class, null, OfflineStateHandlerDefinition, Kind.Singleton, emptyList())))
    // With an empty secondary-type list, these two handlers can be resolved only by their concrete
    // class and not through any interface they may implement.
    indexPrimaryType(SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, InnSearchErrorHandler::class, null, InnSearchErrorHandlerDefinition, Kind.Singleton, emptyList())))
    indexPrimaryType(SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, PfrErrorEventHandler::class, null, PfrErrorEventHandlerDefinition, Kind.Singleton, emptyList())))
  }
}
