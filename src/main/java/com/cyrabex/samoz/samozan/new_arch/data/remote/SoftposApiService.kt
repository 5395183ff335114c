/*
 * Retrofit call that fetches the Android soft-POS configuration, with the inn and oktmo arguments
 * placed into the URL path in that order.
 */
package com.cyrabex.samoz.samozan.new_arch.data.remote

import com.cyrabex.samoz.samozan.new_arch.data.responses.SoftposConfigResponse

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Path

interface SoftposApiService {

    @GET("/api/v1/soft-pos/config/ANDROID/{inn}/{oktmo}")
    fun getSoftposConfiguration(@Path("inn") inn: String, @Path("oktmo") oktmo: String): Single<SoftposConfigResponse>
}
