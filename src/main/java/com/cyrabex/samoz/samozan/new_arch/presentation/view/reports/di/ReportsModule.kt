package com.cyrabex.samoz.samozan.new_arch.presentation.view.reports.di


import org.koin.core.qualifier.named
import org.koin.dsl.module

val reportsModule = module {
}
