/*
 * Forwards an acquirer-status filter straight to RxApiService. Unlike the taxpayer repository, it
 * adds no scheduler of its own, so threading is left to the API call and the caller.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.acquirersList

import com.cyrabex.samoz.samozan.new_arch.data.AcquirerStatus
import com.cyrabex.samoz.samozan.new_arch.data.responses.AcquirersResponse
import com.cyrabex.samoz.samozan.server.RxApiService

import io.reactivex.Single

class AcquirersListRepository(private val api: RxApiService) : IAcquirersListRepository {
    override fun getAcquirersByStatus(status: AcquirerStatus): Single<AcquirersResponse> =
        api.getAcquirersByStatus(status)
}
