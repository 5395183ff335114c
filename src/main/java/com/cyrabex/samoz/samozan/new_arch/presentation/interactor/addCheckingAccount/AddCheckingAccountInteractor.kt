/*
 * Forwards the checking-account calls (bank lookup by bankBik, adding an account, updating one) to
 * the repository unchanged, only subscribing each on the RxJava io scheduler.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.addCheckingAccount

import com.cyrabex.samoz.samozan.new_arch.data.responses.AddPaymentTypeResponse
import com.cyrabex.samoz.samozan.new_arch.data.responses.BankInfoResponse
import com.cyrabex.samoz.samozan.new_arch.data.responses.UpdatePaymentTypeResponse
import com.cyrabex.samoz.samozan.new_arch.domain.addCheckingAccount.IAddCheckingAccountRepository
import com.cyrabex.samoz.samozan.server.model.AddCheckingAccountRequest
import com.cyrabex.samoz.samozan.server.model.UpdateCheckingAccountRequest
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class AddCheckingAccountInteractor(
    private val repository: IAddCheckingAccountRepository
) : IAddCheckingAccountInteractor {

    /**
     * subscribeOn moves the repository call off the subscriber's thread; no observeOn is applied
     * here, so results may arrive on a background thread and callers must switch threads before
     * touching views.
     */
    override fun getBankInfo(bankBik: String): Single<BankInfoResponse> =
        repository.getBankInfo(bankBik).subscribeOn(Schedulers.io())

    override fun addCheckingAccount(addRequest: AddCheckingAccountRequest): Single<AddPaymentTypeResponse> =
        repository.addCheckingAccount(addRequest).subscribeOn(Schedulers.io())

    override fun updateCheckingAccount(updateRequest: UpdateCheckingAccountRequest): Single<UpdatePaymentTypeResponse> =
        repository.updateCheckingAccount(updateRequest).subscribeOn(Schedulers.io())
}
