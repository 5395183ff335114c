package com.cyrabex.samoz.samozan.new_arch.presentation.view.unregister.di

import java.util.Date
import org.koin.dsl.module

val unregisterModule = module {
}
