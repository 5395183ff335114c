/*
 * Contract for listing a user's checking accounts and for deleting one or marking it favourite,
 * each through a typed request.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.checkingAccounts

import com.cyrabex.samoz.samozan.new_arch.data.responses.CheckingAccountsResponse
import com.cyrabex.samoz.samozan.server.model.DeletePaymentTypeRequest
import com.cyrabex.samoz.samozan.server.model.MakeFavoritePaymentTypeRequest

import io.reactivex.Completable
import io.reactivex.Single

interface ICheckingAccountsInteractor {

    fun getCheckingAccounts(): Single<CheckingAccountsResponse>
    /**
     * Both changes return Completable with no data, so an updated list has to come from
     * getCheckingAccounts.
     */
    fun deleteCheckingAccount(paymentId: DeletePaymentTypeRequest): Completable
    fun makeCheckingAccountFavorite(paymentId: MakeFavoritePaymentTypeRequest): Completable
}
