package com.cyrabex.samoz.samozan.new_arch.presentation.view.unregister.di

import com.cyrabex.samoz.samozan.new_arch.presentation.view.confirmUnregister.ConfirmUnregisterPM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.confirmUnregister.ConfirmUnregisterScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.unregister.UnregisterPM
import java.util.Date
import org.koin.dsl.module

val unregisterModule = module {
    // Factory builds a new UnregisterPM per request, with its argument resolved by type.
    factory { UnregisterPM(get()) }
    // The reason and the date come from ConfirmUnregisterScreen's parameters, in that order.
    scope<ConfirmUnregisterScreen> {
        factory { (reason: String, date: Date) -> ConfirmUnregisterPM(reason, date, get(), get(), get()) }
    }
}
