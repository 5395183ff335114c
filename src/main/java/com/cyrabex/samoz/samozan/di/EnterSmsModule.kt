/*
 * Declares the Koin scope tied to EnterSmsActivity and registers an SMS reading helper built by
 * ReadSmsHelperDefinition.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.view.authorization.registration.EnterSmsActivity
import org.koin.core.module.Module
import org.koin.core.qualifier.named

object EnterSmsModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.scope(named<EnterSmsActivity>()) {
            // A factory yields a new helper on every request, each bound to the activity passed as
            // its parameter.
            factory {
                ReadSmsHelperDefinition.invoke(this, it)
            }
        }
    }
}
