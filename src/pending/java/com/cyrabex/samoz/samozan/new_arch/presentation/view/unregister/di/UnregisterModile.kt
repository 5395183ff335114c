package com.cyrabex.samoz.samozan.new_arch.presentation.view.unregister.di

import com.cyrabex.samoz.samozan.new_arch.presentation.view.unregister.UnregisterPM
import org.koin.dsl.module

val unregisterModule = module {
    // Factory builds a new UnregisterPM per request, with both arguments resolved by type.
    factory { UnregisterPM(get(), get()) }
}
