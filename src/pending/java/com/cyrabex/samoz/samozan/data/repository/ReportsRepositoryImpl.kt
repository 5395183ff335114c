package com.cyrabex.samoz.samozan.data.repository

import java.time.OffsetDateTime

import kotlinx.coroutines.withContext
import unnamed.DispatcherProvider
import unnamed.DocumentApi
import unnamed.DocumentRequest

class ReportsRepositoryImpl(
    private val reportsApi: DocumentApi,
    private val dispatcherProvider: DispatcherProvider,
) {
    suspend fun getInfoRegistrationExtended(workGroupId: Int) = withContext(dispatcherProvider.io()) {
        // The request takes the current time at each call, and the id goes as a decimal string,
        // e.g. 42 becomes "42".
        reportsApi.fetchRegistrations(DocumentRequest(workGroupId.toString(), OffsetDateTime.now()))
    }

    suspend fun getInfoIncomesExtended(workGroupId: Int) = withContext(dispatcherProvider.io()) {
        reportsApi.fetchIncomes(DocumentRequest(workGroupId.toString(), OffsetDateTime.now()))
    }
}
