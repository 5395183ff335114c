package com.cyrabex.samoz.samozan.new_arch.presentation.view.reports.di

import com.cyrabex.samoz.samozan.new_arch.presentation.view.reports.ReportsPM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.reports.ReportsScreen

import org.koin.core.qualifier.named
import org.koin.dsl.module

val reportsModule = module {
    // ReportsPM is resolved only inside the ReportsScreen scope. As a factory, each lookup builds
    // a new instance, with every constructor argument taken from Koin.
    scope(named<ReportsScreen>()) {
        factory { ReportsPM(get(), get(), get()) }
    }
}
