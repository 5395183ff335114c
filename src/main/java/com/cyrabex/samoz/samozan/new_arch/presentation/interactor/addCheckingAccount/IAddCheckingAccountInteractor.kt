/*
 * Declares the checking-account contract that AddCheckingAccountInteractor implements: bank info
 * lookup by bankBik, then adding or updating an account, each as a Single.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.addCheckingAccount

import com.cyrabex.samoz.samozan.new_arch.data.responses.AddPaymentTypeResponse
import com.cyrabex.samoz.samozan.new_arch.data.responses.BankInfoResponse
import com.cyrabex.samoz.samozan.new_arch.data.responses.UpdatePaymentTypeResponse
import com.cyrabex.samoz.samozan.server.model.AddCheckingAccountRequest
import com.cyrabex.samoz.samozan.server.model.UpdateCheckingAccountRequest
import io.reactivex.Single

interface IAddCheckingAccountInteractor {
    /**
     * Emits a BankInfoResponse for the given bankBik; the shown implementation passes the string
     * through with no checks.
     */
    fun getBankInfo(bankBik: String): Single<BankInfoResponse>
    fun addCheckingAccount(addRequest: AddCheckingAccountRequest): Single<AddPaymentTypeResponse>
    fun updateCheckingAccount(updateRequest: UpdateCheckingAccountRequest): Single<UpdatePaymentTypeResponse>
}
