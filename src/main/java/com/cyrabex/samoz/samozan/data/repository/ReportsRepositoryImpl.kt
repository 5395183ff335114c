/*
 * Fetches report data for a period as raw bytes through two different API calls, each run on the
 * IO context. Only the response's data field is returned.
 */
package com.cyrabex.samoz.samozan.data.repository

import java.io.Serializable
import kotlinx.coroutines.withContext
import unnamed.ApiService
import unnamed.DispatcherProvider
import unnamed.ValueSource
import unnamed.getInfoIncomesExtended
import unnamed.getInfoRegistrationExtended

class ReportsRepositoryImpl(
    private val reportsApi: ApiService,
    private val dispatcherProvider: DispatcherProvider,
) : ValueSource {

    override suspend fun fetchCachedValue(period: Int): ByteArray {
        // The period is passed to the API unchanged, and no exception is caught, so any failure
        // reaches the caller.
        val response = withContext(dispatcherProvider.ioContext()) { reportsApi.getInfoRegistrationExtended(period) }
        return response.data
    }

    override suspend fun fetchBackupValue(period: Int): ByteArray {
        val response = withContext(dispatcherProvider.ioContext()) { reportsApi.getInfoIncomesExtended(period) }
        return response.data
    }
}
