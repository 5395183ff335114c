/*
 * Contract for requesting an ESIA URL from a GetEsiaUrlRequest, answered by one Rx Single.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.alreadyRegistered

import com.cyrabex.samoz.samozan.server.request.GetEsiaUrlRequest
import com.cyrabex.samoz.samozan.server.response.GetEsiaUrlResponse
import io.reactivex.Single

interface IAlreadyRegisteredRepository {
    fun getEsiaUrl(request: GetEsiaUrlRequest): Single<GetEsiaUrlResponse>
}
