package com.cyrabex.samoz.samozan.data.repository

import kotlinx.coroutines.withContext
import unnamed.AgreementApi
import unnamed.DispatcherProvider
import javax.inject.Inject

class AgreementRepository @Inject constructor(
    private val agreementApi: AgreementApi,
    private val dispatcherProvider: DispatcherProvider
) {

    /**
     * Runs the request on the IO dispatcher so callers may start it from any thread.
     */
    suspend fun getAgreementText(url: String) = withContext(dispatcherProvider.io()) {
        agreementApi.getAgreementText(url)
    }

}
