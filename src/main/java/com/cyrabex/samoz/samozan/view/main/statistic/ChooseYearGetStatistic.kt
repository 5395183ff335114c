/*
 * Wraps the service's statistic request as a no-argument function that returns a Retrofit call,
 * which sends nothing until it is executed or enqueued.
 */
package com.cyrabex.samoz.samozan.view.main.statistic

import com.cyrabex.samoz.samozan.server.ServerApiService
import com.cyrabex.samoz.samozan.server.response.GetStatisticResponse
import retrofit2.Call

internal class ChooseYearGetStatistic (private val service: ServerApiService) : Function0<Call<GetStatisticResponse>> {
    override fun invoke(): Call<GetStatisticResponse> {
        return service.getStatistic()
    }

}
