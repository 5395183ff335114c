/*
 * Fetches agreement text for a URL through AcquirerApi on the provider's dispatcher, wraps the
 * call in runSuspendedMethod and returns the value property of what that call returns.
 */
package com.cyrabex.samoz.samozan.data.repository

import kotlinx.coroutines.withContext
import unnamed.AcquirerApi
import unnamed.DispatcherProvider
import unnamed.RegistrationHandle
import unnamed.runSuspendedMethod

class AgreementRepository(
    private val agreementApi: AcquirerApi,
    private val dispatcherProvider: DispatcherProvider,
) : RegistrationHandle {

    override suspend fun getAgreementText(url: String): String {
        return withContext(dispatcherProvider.dispatcher()) {
            runSuspendedMethod {
                agreementApi.loadAgreementText(url)
            }
        }.value
    }

}
