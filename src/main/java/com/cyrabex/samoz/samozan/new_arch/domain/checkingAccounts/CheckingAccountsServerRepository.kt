package com.cyrabex.samoz.samozan.new_arch.domain.checkingAccounts

import com.cyrabex.samoz.samozan.new_arch.data.responses.CheckingAccountsResponse
import com.cyrabex.samoz.samozan.server.ServerApiService
import com.cyrabex.samoz.samozan.server.model.DeletePaymentTypeRequest
import com.cyrabex.samoz.samozan.server.model.MakeFavoritePaymentTypeRequest
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The taxpayer's checking accounts on the server (GET /api/v1/payment-type/table of type ACCOUNT),
 * the one made favourite and the one archived. (CheckingAccountsRepository is another version's
 * coroutine repository of the same calls.)
 */
class CheckingAccountsServerRepository(
    private val service: ServerApiService
) : ICheckingAccountsRepository {

    override fun getCheckingAccounts(): Single<CheckingAccountsResponse> =
        service.getCheckingAccounts()

    override fun makeCheckingAccountFavorite(paymentId: MakeFavoritePaymentTypeRequest): Completable =
        service.makePaymentTypeFavorite(paymentId)

    override fun deleteCheckingAccount(paymentId: DeletePaymentTypeRequest): Completable =
        service.deletePaymentType(paymentId)
}
