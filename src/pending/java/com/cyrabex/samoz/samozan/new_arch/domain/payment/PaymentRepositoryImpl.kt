/*
 * Runs every payment operation on the dispatcherProvider IO dispatcher. getPaymentsAuto fetches
 * the territory remotely, hands it to localDataSource.saveTerritory and returns it.
 * getStoredAutoPayment reads the local copy, and sendAutoPay forwards invoiceApi.getAutoPay.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.payment

import kotlinx.coroutines.withContext
import unnamed.AutoPayResult
import unnamed.DispatcherProvider
import unnamed.InvoiceApi
import unnamed.PaymentLocalDataSource
import unnamed.PaymentRemoteDataSource
import unnamed.PaymentRepository
import unnamed.PaymentsAutoResponse

class PaymentRepositoryImpl(
    private val remoteDataSource: PaymentRemoteDataSource,
    private val invoiceApi: InvoiceApi,
    private val localDataSource: PaymentLocalDataSource,
    private val dispatcherProvider: DispatcherProvider,
) : PaymentRepository {
    override suspend fun getPaymentsAuto(): PaymentsAutoResponse {
        return withContext(dispatcherProvider.io()) {
            val territory = remoteDataSource.getTerritory()
            // Saving happens before returning, so a later getStoredAutoPayment can see this value;
            // if getTerritory throws, nothing is saved.
            localDataSource.saveTerritory(territory)
            territory
        }
    }

    override suspend fun getStoredAutoPayment(): PaymentsAutoResponse {
        return withContext(dispatcherProvider.io()) {
            // A null result here falls back to PaymentsAutoResponse.EMPTY, so callers never
            // receive null.
            localDataSource.getTerritory()
        } ?: PaymentsAutoResponse.EMPTY
    }

    override suspend fun sendAutoPay(): AutoPayResult {
        return withContext(dispatcherProvider.io()) {
            invoiceApi.getAutoPay()
        }
    }
}
