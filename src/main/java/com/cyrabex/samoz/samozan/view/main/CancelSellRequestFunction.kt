/*
 * Exposes the cancelSell endpoint as a function taking a CancelRequest and returning its Retrofit
 * Call; nothing is sent until the caller executes or enqueues it.
 */
package com.cyrabex.samoz.samozan.view.main

import com.cyrabex.samoz.samozan.server.ServerApiService
import com.cyrabex.samoz.samozan.server.request.CancelRequest
import com.cyrabex.samoz.samozan.server.response.CancelSellResponse

import retrofit2.Call

class CancelSellRequestFunction(
    private val api: ServerApiService
) : (CancelRequest) -> Call<CancelSellResponse> {
    override fun invoke(request: CancelRequest): Call<CancelSellResponse> =
        api.cancelSell(request)
}
