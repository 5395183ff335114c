/*
 * Supplies the banners request as a no-argument function; the returned Retrofit Call runs only
 * once executed or enqueued.
 */
package com.cyrabex.samoz.samozan.view.main

import com.cyrabex.samoz.samozan.new_arch.data.responses.BannersResponse
import com.cyrabex.samoz.samozan.server.ServerApiService
import retrofit2.Call

internal class BannersCall(
    private val service: ServerApiService
) : () -> Call<BannersResponse> {
    override fun invoke() = service.getBanners()
}
