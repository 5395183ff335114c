/*
 * Gets the order for a given OtherTaxModeTermination regime from the tax regime store, passing the
 * regime through unchanged.
 */
package com.cyrabex.samoz.samozan.domain.usecase

import com.cyrabex.samoz.samozan.new_arch.data.OnlineBanner
import unnamed.TaxRegimeStore

class GetOtherTaxRegimeOrderUseCase(
    private val taxRegimeStore: TaxRegimeStore
) {
    suspend operator fun invoke(regime: OnlineBanner.OtherTaxModeTermination.Regime) = taxRegimeStore.getOrder(regime)
}
