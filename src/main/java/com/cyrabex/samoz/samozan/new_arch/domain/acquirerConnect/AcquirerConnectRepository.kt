/*
 * Obtains an acquirer connect link by passing the request straight to ServerApiService, with no
 * caching or transformation, so the API's Single and any error reach the subscriber unchanged.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.acquirerConnect

import com.cyrabex.samoz.samozan.server.ServerApiService
import com.cyrabex.samoz.samozan.server.request.AcquirerConnectLinkRequest
import com.cyrabex.samoz.samozan.server.response.AcquirerConnectLinkResponse
import io.reactivex.Single

class AcquirerConnectRepository(
    private val api: ServerApiService
) : IAcquirerConnectRepository {
    override fun getConnectLink(
        acquirerConnectLinkRequest: AcquirerConnectLinkRequest
    ): Single<AcquirerConnectLinkResponse> = api.getAcquirerConnectLink(acquirerConnectLinkRequest)
}
