/*
 * Supplies the taxpayer info request as a no-argument function; the returned Retrofit Call runs
 * only once executed or enqueued.
 */
package com.cyrabex.samoz.samozan.view.main

import com.cyrabex.samoz.samozan.server.ServerApiService
import com.cyrabex.samoz.samozan.server.model.TaxPayer
import retrofit2.Call

internal class GetTaxPayerInfoCall(
    private val service: ServerApiService
) : () -> Call<TaxPayer> {
    override fun invoke() = service.getTaxPayerInfo()
}
