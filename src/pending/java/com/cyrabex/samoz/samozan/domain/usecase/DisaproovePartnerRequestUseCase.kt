package com.cyrabex.samoz.samozan.domain.usecase

import unnamed.PartnerRequestSource

class DisaproovePartnerRequestUseCase(private val partnerRequestRepository: PartnerRequestSource) {
    /**
     * Only calls fetchById; its result is dropped and Unit returned.
     */
    suspend fun invoke(id: Long) {
        partnerRequestRepository.fetchById(id)
    }
}
