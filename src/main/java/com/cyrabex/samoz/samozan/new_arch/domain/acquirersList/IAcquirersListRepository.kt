/*
 * Contract for loading the acquirers that match a given status, returned as one response through a
 * Single.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.acquirersList

import com.cyrabex.samoz.samozan.new_arch.data.AcquirerStatus
import com.cyrabex.samoz.samozan.new_arch.data.responses.AcquirersResponse

import io.reactivex.Single

interface IAcquirersListRepository {
    fun getAcquirersByStatus(status: AcquirerStatus): Single<AcquirersResponse>
}
