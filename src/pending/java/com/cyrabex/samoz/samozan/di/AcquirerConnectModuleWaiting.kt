package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.presentation.view.acquirerConnect.AcquirerConnectScreen
import org.koin.core.module.Module
import org.koin.core.qualifier.named

// The definitions of AcquirerConnectModule.kt whose classes are still pending. Each statement goes back
// into AcquirerConnectModule.kt, where it stood, once its classes compile; then this file is deleted.
private fun acquirerConnectModuleWaiting(module: org.koin.core.module.Module) {
        module.scope(named<AcquirerConnectScreen>()) {
            // Scoped, so there is one instance per AcquirerConnectScreen scope; parameters passed
            // on later lookups are ignored.
            scoped {
                AcquirerConnectPMDefinition.invoke(this, it)
            }
        }
}
