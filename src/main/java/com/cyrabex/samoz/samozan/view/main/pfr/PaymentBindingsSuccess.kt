/*
 * Builds the Retrofit getPfrPay call for a PfrPaySummaryRequest. SetupOnlineStateBindings creates
 * and invokes it inside the lambda it gives RequestHandler.observeValue.
 */
package com.cyrabex.samoz.samozan.view.main.pfr

import com.cyrabex.samoz.samozan.data.server.request.PfrPaySummaryRequest
import com.cyrabex.samoz.samozan.data.server.response.PfrPaySummaryResponse
import retrofit2.Call
import com.cyrabex.samoz.samozan.server.ServerApiService as HttpClient

internal class PaymentBindingsSuccess(private val receiver: HttpClient) : (PfrPaySummaryRequest) -> Call<PfrPaySummaryResponse> {

    override fun invoke(p1: PfrPaySummaryRequest): Call<PfrPaySummaryResponse> = receiver.getPfrPay(p1)
}
