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

// The definitions of HandlerModuleBlock.kt whose classes are still pending. Each statement goes back
// into HandlerModuleBlock.kt, where it stood, once its classes compile; then this file is deleted.
private val handlerModuleBlockWaiting: org.koin.core.module.Module.() -> Unit = {
    indexPrimaryType(SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, PfrErrorEventHandler::class, null, PfrErrorEventHandlerDefinition, Kind.Singleton, emptyList())))
}
