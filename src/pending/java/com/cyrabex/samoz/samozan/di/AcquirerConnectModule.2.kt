package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.presentation.view.acquirerConnect.AcquirerConnectScreen

// The definitions of AcquirerConnectModule.kt whose classes are still pending. Each statement goes back
// into AcquirerConnectModule.kt, where it stood, once its classes compile; then this file is deleted.
        module.scope(named<AcquirerConnectScreen>()) {
            // Scoped, so there is one instance per AcquirerConnectScreen scope; parameters passed
            // on later lookups are ignored.
            scoped {
                AcquirerConnectPMDefinition.invoke(this, it)
            }
        }
