package com.cyrabex.samoz.samozan.new_arch.presentation.view.taxes.di

import com.cyrabex.samoz.samozan.new_arch.presentation.view.taxes.TaxesScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.taxes.TaxesScreenPM

// The definitions of TaxesModule.kt whose classes are still pending (as the compiled ServiceFactories 16
// builds the model: resources, automatic payment, taxes, app state, remote configuration). Each statement
// goes into taxesModule once its classes compile; then this file is deleted.
private val taxesModuleWaiting: org.koin.core.module.Module.() -> Unit = {
    scope<TaxesScreen> {
        factory { TaxesScreenPM(get(), get(), get(), get(), get()) }
    }
}
