/*
 * Issues the same request as GetKeysGetPaymentsAuto: a no-argument function returning the server
 * service's getPaymentsAuto Call, typed to PaymentsAutoResponse.
 */
package com.cyrabex.samoz.samozan.view.main

import com.cyrabex.samoz.samozan.server.ServerApiService
import com.cyrabex.samoz.samozan.server.response.PaymentsAutoResponse

import retrofit2.Call

class IncomesSummaryGetPaymentsAuto(private val serverApiService: ServerApiService) : Function0<Call<PaymentsAutoResponse>> {

    override fun invoke(): Call<PaymentsAutoResponse> {
        return serverApiService.getPaymentsAuto()
    }
}
