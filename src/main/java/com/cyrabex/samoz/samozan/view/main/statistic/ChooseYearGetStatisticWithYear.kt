/*
 * Adapts the service's year-filtered statistic request into a one-argument function. The year
 * string passes straight through, and the returned Retrofit call is not yet sent.
 */
package com.cyrabex.samoz.samozan.view.main.statistic

import com.cyrabex.samoz.samozan.server.ServerApiService
import com.cyrabex.samoz.samozan.server.response.GetStatisticResponse
import retrofit2.Call

internal class ChooseYearGetStatisticWithYear (private val service: ServerApiService) : Function1<String, Call<GetStatisticResponse>> {
    override fun invoke(year: String): Call<GetStatisticResponse> {
        return service.getStatisticWithYear(year)
    }

}
