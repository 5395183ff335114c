/*
 * Declares calls to list checking accounts and to mark one as favorite or delete it, each change
 * sending a request object and reporting only completion or failure.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.checkingAccounts

import com.cyrabex.samoz.samozan.new_arch.data.responses.CheckingAccountsResponse
import com.cyrabex.samoz.samozan.server.model.DeletePaymentTypeRequest
import com.cyrabex.samoz.samozan.server.model.MakeFavoritePaymentTypeRequest

import io.reactivex.Completable
import io.reactivex.Single

interface ICheckingAccountsRepository {

    fun getCheckingAccounts(): Single<CheckingAccountsResponse>
    fun makeCheckingAccountFavorite(paymentId: MakeFavoritePaymentTypeRequest): Completable
    fun deleteCheckingAccount(paymentId: DeletePaymentTypeRequest): Completable

}
