package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.view.authorization.registration.EnterSmsActivity
import org.koin.core.module.Module
import org.koin.core.qualifier.named

// The definitions of EnterSmsModule.kt whose classes are still pending. Each statement goes back
// into EnterSmsModule.kt, where it stood, once its classes compile; then this file is deleted.
private fun enterSmsModuleWaiting(module: org.koin.core.module.Module) {
        module.scope(named<EnterSmsActivity>()) {
            // Factory, so every lookup builds a new helper bound to the activity passed in.
            factory {
                ReadSmsHelperDefinition.invoke(this, it)
            }
        }
}
