/*
 * Wraps the automatic payments request as a no-argument function that returns a Retrofit Call for
 * the caller to run.
 */
package com.cyrabex.samoz.samozan.view.main

import com.cyrabex.samoz.samozan.server.ServerApiService
import com.cyrabex.samoz.samozan.server.response.PaymentsAutoResponse

import retrofit2.Call

class PaymentsAutoCallFunction(
    private val api: ServerApiService
) : () -> Call<PaymentsAutoResponse> {
    override fun invoke(): Call<PaymentsAutoResponse> = api.getPaymentsAuto()
}
