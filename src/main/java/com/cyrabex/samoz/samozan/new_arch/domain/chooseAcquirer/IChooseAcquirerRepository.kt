/*
 * Contract for choosing an acquirer: list bound acquirers, create a check, or change an existing
 * check's payment type, each as a Single that emits one response or an error.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.chooseAcquirer

import com.cyrabex.samoz.samozan.new_arch.data.responses.AcquirersResponse
import com.cyrabex.samoz.samozan.new_arch.data.responses.CheckResponse
import com.cyrabex.samoz.samozan.server.model.NewCheckRequest
import com.cyrabex.samoz.samozan.server.model.UpdateCheckPaymentTypeRequest
import io.reactivex.Single

interface IChooseAcquirerRepository {
    fun getBindedAcquirers(): Single<AcquirersResponse>
    fun createCheck(newCheckRequest: NewCheckRequest): Single<CheckResponse>
    fun updateCheckPaymentType(updateCheckRequest: UpdateCheckPaymentTypeRequest): Single<CheckResponse>
}
