/*
 * Supplies the new partners request as a no-argument function; the returned Retrofit Call runs
 * only once executed or enqueued.
 */
package com.cyrabex.samoz.samozan.view.main

import com.cyrabex.samoz.samozan.server.ServerApiService
import com.cyrabex.samoz.samozan.server.model.PartnerNewList
import retrofit2.Call

internal class PartnersNewCall(
    private val service: ServerApiService
) : () -> Call<PartnerNewList> {
    override fun invoke() = service.getPartnersNew()
}
