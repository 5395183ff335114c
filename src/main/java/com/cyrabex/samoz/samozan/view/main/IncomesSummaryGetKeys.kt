/*
 * Exposes the server service's getKeys request as a no-argument function whose result is a
 * Retrofit Call for GetKeysResponse.
 */
package com.cyrabex.samoz.samozan.view.main

import com.cyrabex.samoz.samozan.server.ServerApiService
import com.cyrabex.samoz.samozan.server.response.GetKeysResponse

import retrofit2.Call

class IncomesSummaryGetKeys(private val serverApiService: ServerApiService) : Function0<Call<GetKeysResponse>> {

    override fun invoke(): Call<GetKeysResponse> {
        return serverApiService.getKeys()

    }
}
