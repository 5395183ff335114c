package com.cyrabex.samoz.samozan.new_arch.presentation.view.reports.di


import com.cyrabex.samoz.samozan.data.repository.ReportsRepositoryImpl
import com.cyrabex.samoz.samozan.domain.usecase.GetReportOfIncomes
import com.cyrabex.samoz.samozan.domain.usecase.GetReportOfRegistration
import com.cyrabex.samoz.samozan.new_arch.presentation.view.reports.ReportsPM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.reports.ReportsScreen
import kotlin.jvm.internal.Reflection
import org.koin.core.qualifier.named
import org.koin.dsl.module
import unnamed.ApiService
import unnamed.DispatcherProvider
import unnamed.ValueSource

val reportsModule = module {
    // ReportsPM is resolved only inside the ReportsScreen scope. As a factory, each lookup builds
    // a new instance, with every constructor argument taken from Koin.
    scope(named<ReportsScreen>()) {
        factory { ReportsPM(get(), get(), get()) }
    }
    // The reports repository (moved from the compiled DefinitionFactory2 case 0).
    single<ValueSource> {
        val aScope = this
                ReportsRepositoryImpl(aScope.get(Reflection.getOrCreateKotlinClass(ApiService::class.java), null, null) as ApiService,
                                             aScope.get(Reflection.getOrCreateKotlinClass(DispatcherProvider::class.java), null, null) as DispatcherProvider)
    }
    factory { GetReportOfIncomes(get(), get(), get()) }
    factory { GetReportOfRegistration(get(), get(), get()) }
}
