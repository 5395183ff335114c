/*
 * Forwards a partner's permission list to the repository's updateItems call, running it on the IO
 * dispatcher so suspend callers do not block their own thread.
 */
package com.cyrabex.samoz.samozan.domain.usecase

import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.cyrabex.samoz.samozan.domain.model.PartnerPermission
import unnamed.DataSource4 as PartnerApprovementRepository

class AproovePartnerRequestUseCase(
    private val partnerRepository: PartnerApprovementRepository
) {
    suspend operator fun invoke(partnerId: Long, requests: ArrayList<PartnerPermission>) = withContext(Dispatchers.IO) {
        partnerRepository.updateItems(partnerId, requests)
    }
}
