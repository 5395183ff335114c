/*
 * Constructs the taxes repository from two dependencies drawn from the Koin scope.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.domain.taxes.ITaxesRepository
import com.cyrabex.samoz.samozan.new_arch.domain.taxes.TaxesRepository
import com.cyrabex.samoz.samozan.server.RxApiService
import com.cyrabex.samoz.samozan.utils.legacySharedPrefsHelper.ILegacySharedPrefsHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TaxesRepositoryDefinition : ((Scope, ParametersHolder) -> ITaxesRepository) {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ITaxesRepository {
        // Both get calls take their types from TaxesRepository's constructor parameters by
        // inference, so reordering or retyping those parameters changes what is resolved here
        // without any edit to this line.
        return TaxesRepository(scope.get(), scope.get())
    }
}
