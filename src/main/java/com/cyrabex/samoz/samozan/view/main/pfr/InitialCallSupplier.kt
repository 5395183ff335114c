/*
 * Supplies the Retrofit summary call from the repository; PfrSummaryCall hands it to
 * RequestHandler.
 */
package com.cyrabex.samoz.samozan.view.main.pfr

import retrofit2.Call
import com.cyrabex.samoz.samozan.server.ServerApiService as HttpClient
import unnamed.PfrSummaryResponse

internal class InitialCallSupplier(private val receiver: HttpClient) : () -> Call<PfrSummaryResponse> {

    override fun invoke(): Call<PfrSummaryResponse> = receiver.getPfrSummary()
}
