/*
 * Forwards listing, deleting and favouriting checking accounts to the repository, moving each
 * subscription onto the IO scheduler. Results pass through unchanged.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.checkingAccounts

import com.cyrabex.samoz.samozan.new_arch.data.responses.CheckingAccountsResponse
import com.cyrabex.samoz.samozan.new_arch.domain.checkingAccounts.ICheckingAccountsRepository
import com.cyrabex.samoz.samozan.server.model.DeletePaymentTypeRequest
import com.cyrabex.samoz.samozan.server.model.MakeFavoritePaymentTypeRequest

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class CheckingAccountsInteractor(
    private val repository: ICheckingAccountsRepository
) : ICheckingAccountsInteractor {


    /**
     * subscribeOn affects only where the work starts, so observers still need their own observeOn
     * to handle the response on another thread.
     */
    override fun getCheckingAccounts(): Single<CheckingAccountsResponse> {
        return repository.getCheckingAccounts().subscribeOn(Schedulers.io())
    }

    /**
     * The request object goes to the repository unchanged, and callers get only success or an
     * error.
     */
    override fun deleteCheckingAccount(paymentId: DeletePaymentTypeRequest): Completable {
        return repository.deleteCheckingAccount(paymentId).subscribeOn(Schedulers.io())
    }

    override fun makeCheckingAccountFavorite(paymentId: MakeFavoritePaymentTypeRequest): Completable {
        return repository.makeCheckingAccountFavorite(paymentId).subscribeOn(Schedulers.io())
    }
}
