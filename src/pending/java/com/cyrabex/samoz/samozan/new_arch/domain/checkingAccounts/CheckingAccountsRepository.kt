/*
 * Wraps a FavoritesSource to list checking accounts, which is the ACCOUNT payment type, and to
 * mark an account as favorite or delete it. Each call switches to the IO dispatcher, so callers
 * may invoke it from any coroutine context.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.checkingAccounts

import com.cyrabex.samoz.samozan.new_arch.data.PaymentType as PaymentTypeModeResponse
import kotlinx.coroutines.withContext
import unnamed.CheckingAccountsDataSource
import unnamed.DeleteAccountRequest
import unnamed.DispatcherProvider
import unnamed.FavoriteAccountRequest
import unnamed.FavoritePaymentsResult
import unnamed.FavoritesSource

class CheckingAccountsRepository(
    private val api: FavoritesSource,
    private val dispatchers: DispatcherProvider
) : CheckingAccountsDataSource {

    override suspend fun getCheckingAccounts(): FavoritePaymentsResult {
        return withContext(dispatchers.io()) {
            api.getPaymentTypeAccounts(PaymentTypeModeResponse.ACCOUNT)
        }
    }

    override suspend fun makeCheckingAccountFavorite(accountId: String) {
        // The request is built before the context switch, and only the API call runs on IO.
        val request = FavoriteAccountRequest(accountId)
        withContext(dispatchers.io()) {
            api.makeFavorite(request)
        }
    }

    override suspend fun deleteCheckingAccount(accountId: String) {
        val request = DeleteAccountRequest(accountId)
        withContext(dispatchers.io()) {
            api.deleteAccount(request)
        }
    }

}
