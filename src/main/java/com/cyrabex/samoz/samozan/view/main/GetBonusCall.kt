/*
 * Supplies the bonus request as a no-argument function; the returned Retrofit Call runs only once
 * executed or enqueued.
 */
package com.cyrabex.samoz.samozan.view.main

import com.cyrabex.samoz.samozan.server.ServerApiService
import com.cyrabex.samoz.samozan.server.response.GetBonusResponse
import retrofit2.Call

internal class GetBonusCall(
    private val service: ServerApiService
) : () -> Call<GetBonusResponse> {
    override fun invoke() = service.getBonus()
}
