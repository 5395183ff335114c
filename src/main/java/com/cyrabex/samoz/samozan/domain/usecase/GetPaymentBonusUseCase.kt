/*
 * Reads the payment bonus from the taxpayer repository with no further processing.
 */
package com.cyrabex.samoz.samozan.domain.usecase

import unnamed.TaxPayerRepository

class GetPaymentBonusUseCase(
    private val profileStore: TaxPayerRepository
) {
    suspend operator fun invoke() = profileStore.getPaymentBonus()
}
