/*
 * Contract for loading agreement text for one acquirer as an Rx Single.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.agreement

import com.cyrabex.samoz.samozan.server.response.AgreementTextResponse
import io.reactivex.Single

interface IAgreementRepository {
    fun getAgreementText(acquirerId: String): Single<AgreementTextResponse>
}
