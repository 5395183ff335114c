/*
 * Creates the reports repository over the Rx API service taken from the scope and hands it to
 * callers typed as IReportsRepository.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.domain.reports.IReportsRepository
import com.cyrabex.samoz.samozan.new_arch.domain.reports.ReportsRepositoryImpl
import com.cyrabex.samoz.samozan.server.RxApiService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ReportsRepositoryDefinition : ((Scope, ParametersHolder) -> IReportsRepository) {
    override fun invoke(scope: Scope, parameters: ParametersHolder): IReportsRepository {
        // Resolved into a local first; a missing RxApiService definition fails here before the
        // repository is constructed.
        val rxApiService = scope.get<RxApiService>()
        return ReportsRepositoryImpl(rxApiService) as IReportsRepository
    }
}
