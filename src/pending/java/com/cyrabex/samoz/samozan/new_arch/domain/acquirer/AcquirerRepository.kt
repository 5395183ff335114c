/*
 * Forwards acquirer disconnect and phone payment-info requests to their APIs, each run on the
 * dispatcher from dispatcherProvider.io(), so callers may suspend from any context.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.acquirer

import com.cyrabex.samoz.samozan.new_arch.data.PaymentType as PaymentTypeModeResponse
import kotlinx.coroutines.withContext

/**
 * Репозиторий эквайринга
 */
class AcquirerRepository(
        private val acquirerApi: unnamed.AcquirerApi,
        private val paymentApi: unnamed.FavoritesSource,
        private val dispatcherProvider: unnamed.DispatcherProvider
) : unnamed.AcquirerDataSource {

    override suspend fun disconnectAcquirer(logoutCause: String)= withContext(dispatcherProvider.io()){
        acquirerApi.disconnectAcquirer(unnamed.DisconnectRequest(logoutCause))
    }

    /**
     * Queries the favorites source with the PHONE payment type only, and returns the API result as
     * this function's value.
     */
    override suspend fun getPhonesPaymentInfo() = withContext(dispatcherProvider.io()){
        paymentApi.getPaymentInfo(PaymentTypeModeResponse.PHONE)
    }
}
