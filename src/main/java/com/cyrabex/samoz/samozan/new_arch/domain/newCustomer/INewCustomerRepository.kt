/*
 * Contract for the new-customer flow: create a check and load checks for tips, each as a Single
 * emitting one response or an error.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.newCustomer

import com.cyrabex.samoz.samozan.new_arch.data.responses.CheckResponse
import com.cyrabex.samoz.samozan.new_arch.data.responses.ChecksListResponse
import com.cyrabex.samoz.samozan.server.model.ChecksListRequest
import com.cyrabex.samoz.samozan.server.model.NewCheckRequest
import io.reactivex.Single

interface INewCustomerRepository {
    fun createCheck(newCheckRequest: NewCheckRequest): Single<CheckResponse>
    fun getChecksForTips(checksListRequest: ChecksListRequest): Single<ChecksListResponse>
}
