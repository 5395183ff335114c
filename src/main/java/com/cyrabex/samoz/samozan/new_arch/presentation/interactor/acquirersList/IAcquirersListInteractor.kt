/*
 * Declares the contract for fetching acquirers filtered by status, returned asynchronously as one
 * AcquirersListInfo result.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.acquirersList

import com.cyrabex.samoz.samozan.new_arch.data.AcquirerStatus
import com.cyrabex.samoz.samozan.new_arch.presentation.data.acquirersList.AcquirersListInfo
import io.reactivex.Single

interface IAcquirersListInteractor {
    fun getAcquirersByStatus(status: AcquirerStatus): Single<AcquirersListInfo>
}
