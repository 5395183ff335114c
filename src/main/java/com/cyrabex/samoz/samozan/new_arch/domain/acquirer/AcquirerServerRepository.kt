package com.cyrabex.samoz.samozan.new_arch.domain.acquirer

import com.cyrabex.samoz.samozan.new_arch.data.responses.PhonesResponse
import com.cyrabex.samoz.samozan.server.ServerApiService
import com.cyrabex.samoz.samozan.server.request.DisconnectAcquirerRequest
import com.cyrabex.samoz.samozan.server.response.DisconnectAcquirerResponse
import io.reactivex.Single

/**
 * The phones an acquirer pays to (the taxpayer's PHONE payment types) and the acquirer unbound on
 * the server (POST api/v1/payment-aggregator/unbind). (AcquirerRepository is another version's
 * coroutine repository of the same calls.)
 */
class AcquirerServerRepository(
    private val service: ServerApiService
) : IAcquirerRepository {

    override fun getPhonesPaymentInfo(): Single<PhonesResponse> = service.getPhones()

    override fun disconnectAcquirer(disconnectAcquirerRequest: DisconnectAcquirerRequest): Single<DisconnectAcquirerResponse> =
        service.disconnectAcquirer(disconnectAcquirerRequest)
}
