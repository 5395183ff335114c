/*
 * Implements INewCustomerRepository by delegating each call to RxApiService.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.newCustomer

import com.cyrabex.samoz.samozan.new_arch.data.responses.CheckResponse
import com.cyrabex.samoz.samozan.new_arch.data.responses.ChecksListResponse
import com.cyrabex.samoz.samozan.server.RxApiService
import com.cyrabex.samoz.samozan.server.model.ChecksListRequest
import com.cyrabex.samoz.samozan.server.model.NewCheckRequest
import io.reactivex.Single

class NewCustomerRepository(private val api: RxApiService) : INewCustomerRepository {

    /**
     * Makes the same api.createNewCheck call as ChooseAcquirerRepository.createCheck.
     */
    override fun createCheck(newCheckRequest: NewCheckRequest): Single<CheckResponse> = api.createNewCheck(newCheckRequest)

    /**
     * Uses the general checks-list endpoint; which checks count as tips depends only on what the
     * caller puts in checksListRequest.
     */
    override fun getChecksForTips(checksListRequest: ChecksListRequest): Single<ChecksListResponse> = api.getChecksList(checksListRequest)
}
