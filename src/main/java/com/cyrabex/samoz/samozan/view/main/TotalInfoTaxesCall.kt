/*
 * Supplies the total tax info request as a no-argument function; the returned Retrofit Call runs
 * only once executed or enqueued.
 */
package com.cyrabex.samoz.samozan.view.main

import com.cyrabex.samoz.samozan.server.ServerApiService
import com.cyrabex.samoz.samozan.server.response.TotalTaxInfo
import retrofit2.Call

internal class TotalInfoTaxesCall(
    private val service: ServerApiService
) : () -> Call<TotalTaxInfo> {
    override fun invoke() = service.getTotalInfoTaxes()
}
