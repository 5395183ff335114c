/*
 * Implements IChooseAcquirerRepository as thin pass-through calls to RxApiService.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.chooseAcquirer

import com.cyrabex.samoz.samozan.new_arch.data.AcquirerStatus
import com.cyrabex.samoz.samozan.new_arch.data.responses.AcquirersResponse
import com.cyrabex.samoz.samozan.new_arch.data.responses.CheckResponse
import com.cyrabex.samoz.samozan.server.RxApiService
import com.cyrabex.samoz.samozan.server.model.NewCheckRequest
import com.cyrabex.samoz.samozan.server.model.UpdateCheckPaymentTypeRequest
import io.reactivex.Single

class ChooseAcquirerRepository(private val api: RxApiService) : IChooseAcquirerRepository {

    /**
     * The status filter is fixed to AcquirerStatus.BINDED, so this repository cannot fetch
     * acquirers in any other state.
     */
    override fun getBindedAcquirers(): Single<AcquirersResponse> = api.getAcquirersByStatus(AcquirerStatus.BINDED)

    /**
     * Create and update both return a CheckResponse, so a caller can read the resulting check from
     * either call in the same way.
     */
    override fun createCheck(newCheckRequest: NewCheckRequest): Single<CheckResponse> = api.createNewCheck(newCheckRequest)

    override fun updateCheckPaymentType(updateCheckRequest: UpdateCheckPaymentTypeRequest): Single<CheckResponse> = api.updateCheckPaymentType(updateCheckRequest)
}
