package com.cyrabex.samoz.samozan.domain.usecase

import unnamed.ApiClient

class GetPaymentBonusUseCase(
    private val profileStore: ApiClient
) {
    /**
     * Nothing is caught here, so any exception reaches the caller.
     */
    suspend operator fun invoke() = profileStore.getPaymentBonus()
}
