/*
 * Exposes the server service's getPaymentsAuto request as a no-argument function, returning a
 * Retrofit Call typed to PaymentsAutoResponse for the caller.
 */
package com.cyrabex.samoz.samozan.view.main

import com.cyrabex.samoz.samozan.server.ServerApiService
import com.cyrabex.samoz.samozan.server.response.PaymentsAutoResponse

import retrofit2.Call

class GetKeysGetPaymentsAuto(private val serverApiService: ServerApiService) : Function0<Call<PaymentsAutoResponse>> {

    override fun invoke(): Call<PaymentsAutoResponse> {
        return serverApiService.getPaymentsAuto()
    }
}
