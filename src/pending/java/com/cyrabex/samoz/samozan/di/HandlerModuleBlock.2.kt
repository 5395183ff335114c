package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.domain.handler.PfrErrorEventHandler

// The definitions of HandlerModuleBlock.kt whose classes are still pending. Each statement goes back
// into HandlerModuleBlock.kt, where it stood, once its classes compile; then this file is deleted.
    indexPrimaryType(SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, unnamed.Callback3::class, null, OfflineStateHandlerDefinition, Kind.Singleton, emptyList())))
    indexPrimaryType(SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, PfrErrorEventHandler::class, null, PfrErrorEventHandlerDefinition, Kind.Singleton, emptyList())))
