/*
 * Adapts the addIncome endpoint into a function from a NewSellRequest to its Retrofit Call, so the
 * request step can be passed around as a lambda.
 */
package com.cyrabex.samoz.samozan.view.main

import com.cyrabex.samoz.samozan.server.ServerApiService
import com.cyrabex.samoz.samozan.server.request.NewSellRequest
import com.cyrabex.samoz.samozan.server.response.NewSellResponse

import retrofit2.Call

class AddIncomeCallFunction(
    private val api: ServerApiService
) : (NewSellRequest) -> Call<NewSellResponse> {
    override fun invoke(request: NewSellRequest): Call<NewSellResponse> = api.addIncome(request)
}
