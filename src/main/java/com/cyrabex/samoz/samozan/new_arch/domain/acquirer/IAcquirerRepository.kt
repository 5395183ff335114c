/*
 * Contract for fetching phone payment info and sending an acquirer disconnect request, each as a
 * single Rx result that carries the server response or an error.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.acquirer

import com.cyrabex.samoz.samozan.new_arch.data.responses.PhonesResponse
import com.cyrabex.samoz.samozan.server.request.DisconnectAcquirerRequest
import com.cyrabex.samoz.samozan.server.response.DisconnectAcquirerResponse
import io.reactivex.Single

interface IAcquirerRepository {
    fun getPhonesPaymentInfo(): Single<PhonesResponse>
    fun disconnectAcquirer(disconnectAcquirerRequest: DisconnectAcquirerRequest): Single<DisconnectAcquirerResponse>
}
