/*
 * Builds ACCOUNT-type bank-account requests to add or update a checking account, and looks up bank
 * details by BIK, running every call on the I/O dispatcher. Adding and updating use the same
 * request type, but only the update passes an id and goes to updateAccount instead of
 * addPaymentMethod.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.addCheckingAccount

import com.cyrabex.samoz.samozan.new_arch.data.PaymentType as PaymentTypeModeResponse
import kotlinx.coroutines.withContext

/**
 * Репозиторий для добавления расчетного счета
 */
class AddCheckingAccountRepository(
        private val bankApi: unnamed.BankApi,
        private val dispatcherProvider: unnamed.DispatcherProvider,
        private val paymentApi: unnamed.FavoritesSource
) : unnamed.AddCheckingAccountDataSource {


    override suspend fun updateCheckingAccount(
        id: String,
        BIK: String,
        contoCorrespondent: String,
        currentAccount: String?,
        name: String?) = withContext(dispatcherProvider.io()) {

        // The id is passed first positionally, followed by the ACCOUNT method; currentAccount and
        // name may be null and are passed through as they are.
        paymentApi.updateAccount(unnamed.BankAccountRequest(id, PaymentTypeModeResponse.ACCOUNT, bik = BIK, corrAccount = contoCorrespondent, currentAccount = currentAccount, name = name))
    }

    override suspend fun getBankInfo(BIK: String) = withContext(dispatcherProvider.io()) {
        bankApi.getBankInfo(BIK)
    }

    override suspend fun addCheckingAccount(
        BIK: String,
        contoCorrespondent: String,
        currentAccount: String?,
        name: String?) = withContext(dispatcherProvider.io()) {
        // No id is given here, unlike in updateCheckingAccount, so the request describes a new
        // account for addPaymentMethod.
        paymentApi.addPaymentMethod(unnamed.BankAccountRequest(method = PaymentTypeModeResponse.ACCOUNT, currentAccount = currentAccount,bik = BIK, corrAccount = contoCorrespondent, name = name))
    }
}
