/*
 * Calls fetchById with the given id on the partner request source; the block body drops any
 * result, so invoke returns Unit.
 */
package com.cyrabex.samoz.samozan.domain.usecase

import unnamed.DataSource4 as PartnerRequestSource

class DisaproovePartnerRequestUseCase(private val partnerRequestRepository: PartnerRequestSource) {
    suspend fun invoke(id: Long) {
        partnerRequestRepository.fetchById(id)
    }
}
