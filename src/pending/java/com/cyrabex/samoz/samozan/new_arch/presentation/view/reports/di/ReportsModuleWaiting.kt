package com.cyrabex.samoz.samozan.new_arch.presentation.view.reports.di

import com.cyrabex.samoz.samozan.new_arch.presentation.view.reports.ReportsPM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.reports.ReportsScreen
import org.koin.core.qualifier.named
import org.koin.dsl.module

// The definitions of ReportsModule.kt whose classes are still pending. Each statement goes back
// into ReportsModule.kt, where it stood, once its classes compile; then this file is deleted.
private val reportsModuleWaiting: org.koin.core.module.Module.() -> Unit = {
    // ReportsPM is resolved only inside the ReportsScreen scope. As a factory, each lookup builds
    // a new instance, with every constructor argument taken from Koin.
    scope(named<ReportsScreen>()) {
        factory { ReportsPM(get(), get(), get()) }
    }
}
