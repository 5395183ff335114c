/*
 * Contract for requesting an acquirer connect link as a single Rx result;
 * AcquirerConnectRepository implements it by delegating to the server API.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.acquirerConnect

import com.cyrabex.samoz.samozan.server.request.AcquirerConnectLinkRequest
import com.cyrabex.samoz.samozan.server.response.AcquirerConnectLinkResponse
import io.reactivex.Single

interface IAcquirerConnectRepository {
    fun getConnectLink(
        acquirerConnectLinkRequest: AcquirerConnectLinkRequest
    ): Single<AcquirerConnectLinkResponse>
}
