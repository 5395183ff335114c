/*
 * Wraps the server service's getTaxPayerInfo request as a no-argument function returning the
 * Retrofit Call that yields a TaxPayer.
 */
package com.cyrabex.samoz.samozan.view.main

import com.cyrabex.samoz.samozan.server.ServerApiService
import com.cyrabex.samoz.samozan.server.model.TaxPayer

import retrofit2.Call

class CancelGetTaxPayerInfo(private val serverApiService: ServerApiService) : Function0<Call<TaxPayer>> {

    override fun invoke(): Call<TaxPayer> {
        return serverApiService.getTaxPayerInfo()
    }
}
