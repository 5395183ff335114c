/*
 * Declares the Koin scope tied to AcquirerConnectScreen and registers its presentation model
 * there, delegating construction to AcquirerConnectPMDefinition.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.presentation.view.acquirerConnect.AcquirerConnectScreen
import org.koin.core.module.Module
import org.koin.core.qualifier.named

object AcquirerConnectModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.scope(named<AcquirerConnectScreen>()) {
            // Scoped means one instance per open scope, reused until that scope closes; the
            // parameters passed with the first request fix its data.
            scoped {
                AcquirerConnectPMDefinition.invoke(this, it)
            }
        }
    }
}
