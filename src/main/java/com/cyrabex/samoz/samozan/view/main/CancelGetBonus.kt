/*
 * Wraps the server service's getBonus request as a no-argument function that returns its Retrofit
 * Call for the caller to run.
 */
package com.cyrabex.samoz.samozan.view.main

import com.cyrabex.samoz.samozan.server.ServerApiService
import com.cyrabex.samoz.samozan.server.response.GetBonusResponse

import retrofit2.Call

class CancelGetBonus(private val serverApiService: ServerApiService) : Function0<Call<GetBonusResponse>> {

    override fun invoke(): Call<GetBonusResponse> {
        return serverApiService.getBonus()
    }
}
