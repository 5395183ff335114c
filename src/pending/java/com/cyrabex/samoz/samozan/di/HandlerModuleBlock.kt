package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.domain.handler.IErrorHandler
import com.cyrabex.samoz.samozan.new_arch.domain.handler.IResponseHandler
import com.cyrabex.samoz.samozan.new_arch.domain.handler.InnSearchErrorHandler
import com.cyrabex.samoz.samozan.new_arch.domain.handler.PfrErrorEventHandler
import com.cyrabex.samoz.samozan.new_arch.domain.handler.offline.IOfflineStateHandler
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.module.addDefinition

// Registers the error, response and offline-state handlers as root-scope singletons.
internal object HandlerModuleBlock : Function1<Module, Unit> {
  /**
   * No qualifier and no secondary types. Each handler is found only by the exact class named here,
   * so a lookup of IErrorHandler never yields InnSearchErrorHandler.
   */
  override fun invoke(it: Module): Unit = it.run {
    // Kind.Single with createdAtStart false gives one instance per root scope, built on first
    // lookup. With override false, a second definition of the same class is a conflict.
    definitions.addDefinition(BeanDefinition(rootScope, IErrorHandler::class, null, ErrorHandlerFactory, Kind.Single, emptyList(), makeOptions(false, false)))
    definitions.addDefinition(BeanDefinition(rootScope, IResponseHandler::class, null, ResponseHandlerFactory, Kind.Single, emptyList(), makeOptions(false, false)))
    definitions.addDefinition(BeanDefinition(rootScope, IOfflineStateHandler::class, null, OfflineStateHandlerFactory, Kind.Single, emptyList(), makeOptions(false, false)))
    definitions.addDefinition(BeanDefinition(rootScope, InnSearchErrorHandler::class, null, InnSearchErrorHandlerFactory, Kind.Single, emptyList(), makeOptions(false, false)))
    definitions.addDefinition(BeanDefinition(rootScope, PfrErrorEventHandler::class, null, PfrErrorEventHandlerFactory, Kind.Single, emptyList(), makeOptions(false, false)))
  }
}
