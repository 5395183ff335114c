package com.cyrabex.samoz.samozan.domain.usecase

import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.PartnerApprovementRepository

class AproovePartnerRequestUseCase(
    private val partnerRepository: PartnerApprovementRepository
) {
    /**
     * Hands the partner id and request list to the repository on the IO dispatcher.
     */
    suspend operator fun invoke(partnerId: Long, requests: ArrayList<String>) = withContext(Dispatchers.IO) {
        partnerRepository.approveRequest(partnerId, requests)
    }
}
