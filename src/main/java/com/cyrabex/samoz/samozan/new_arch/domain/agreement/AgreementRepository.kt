/*
 * Fetches agreement text for a given acquirerId by delegating directly to ServerApiService and
 * returning its Single unchanged.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.agreement

import com.cyrabex.samoz.samozan.server.ServerApiService
import com.cyrabex.samoz.samozan.server.response.AgreementTextResponse
import io.reactivex.Single

class AgreementRepository(
        private val api: ServerApiService
) : IAgreementRepository {
    override fun getAgreementText(acquirerId: String): Single<AgreementTextResponse> = api.getAgreementText(acquirerId)

}
