/*
 * Koin definition function that builds DefaultTaxPayerInteractor from the Android Context plus
 * three further dependencies resolved from the scope.
 */
package com.cyrabex.samoz.samozan.di

import android.content.Context
import com.cyrabex.samoz.samozan.new_arch.domain.pin.IPinCodeRepository
import com.cyrabex.samoz.samozan.new_arch.domain.taxpayer.ITaxPayerRepository
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.taxpayer.DefaultTaxPayerInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.taxpayer.ITaxPayerInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TaxPayerInteractorFactory :
    Function2<Scope, ParametersHolder, unnamed.DataStoreSource> {

    /**
     * The three untyped get calls let Kotlin infer each requested type from the constructor
     * parameter at that position, so reordering those parameters changes which bindings are looked
     * up.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): unnamed.DataStoreSource = DefaultTaxPayerInteractor(
        scope.get<Context>(null, null),
        scope.get(null, null),
        scope.get(null,null),
        scope.get(null, null)
    )
}
