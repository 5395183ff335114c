/*
 * Gets an ESIA redirect URL by forwarding the request to ServerApiService's getEsiaRedirectUrl,
 * returning that Single as is with no added state.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.alreadyRegistered

import com.cyrabex.samoz.samozan.server.ServerApiService
import com.cyrabex.samoz.samozan.server.request.GetEsiaUrlRequest
import com.cyrabex.samoz.samozan.server.response.GetEsiaUrlResponse
import io.reactivex.Single

class AlreadyRegisteredRepository(
        private val api: ServerApiService
) : IAlreadyRegisteredRepository {

    override fun getEsiaUrl(request: GetEsiaUrlRequest): Single<GetEsiaUrlResponse> = api.getEsiaRedirectUrl(request)

}
