/*
 * Contract for checking-account setup: looking up bank details by bankBik, adding a new account
 * and updating an existing one, each call yielding one Rx Single with the server's response.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.addCheckingAccount

import com.cyrabex.samoz.samozan.new_arch.data.responses.AddPaymentTypeResponse
import com.cyrabex.samoz.samozan.new_arch.data.responses.BankInfoResponse
import com.cyrabex.samoz.samozan.new_arch.data.responses.UpdatePaymentTypeResponse
import com.cyrabex.samoz.samozan.server.model.AddCheckingAccountRequest
import com.cyrabex.samoz.samozan.server.model.UpdateCheckingAccountRequest
import io.reactivex.Single

interface IAddCheckingAccountRepository {
    fun getBankInfo(bankBik: String): Single<BankInfoResponse>
    fun addCheckingAccount(addRequest: AddCheckingAccountRequest): Single<AddPaymentTypeResponse>
    fun updateCheckingAccount(updateRequest: UpdateCheckingAccountRequest): Single<UpdatePaymentTypeResponse>
}
