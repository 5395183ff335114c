/*
 * Loads the bank list and adds or updates PHONE-type payment methods through the favorites source,
 * running each API call on the I/O dispatcher.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.addPhone

import com.cyrabex.samoz.samozan.new_arch.data.PaymentType as PaymentTypeModeResponse
import kotlinx.coroutines.withContext

class AddPhoneRepository(
        private val bankApi: unnamed.BankApi,
        private val dispatcherProvider: unnamed.DispatcherProvider,
        private val paymentApi: unnamed.FavoritesSource
) : unnamed.AddPhoneDataSource{

    override suspend fun getBanks() = withContext(dispatcherProvider.io()) {
       bankApi.getBanks()
    }

    override suspend fun updatePhone(
        id: Long,
        phone: String,
        recipient: String?
    ) = withContext(dispatcherProvider.io()) {
        // The Long id goes into bankId, while the phone string becomes the request id; recipient
        // may be null.
        paymentApi.updatePhone(unnamed.BankAccountRequest(id = phone, method = PaymentTypeModeResponse.PHONE, bankId = id, recipient = recipient))
    }

    override suspend fun addPhone(
        id: Long,
        phone: String
    ) = withContext(dispatcherProvider.io()) {
        // Here the phone string is sent as recipient, and no request id is set.
        paymentApi.addPaymentMethod(unnamed.BankAccountRequest(method = PaymentTypeModeResponse.PHONE, bankId = id, recipient = phone))
    }
}
