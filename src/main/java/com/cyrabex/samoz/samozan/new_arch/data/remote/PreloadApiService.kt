/*
 * Retrofit contract that fetches the current user's Profile once, as an RxJava Single.
 */
package com.cyrabex.samoz.samozan.new_arch.data.remote

import com.cyrabex.samoz.samozan.server.model.Profile
import io.reactivex.Single
import retrofit2.http.GET

interface PreloadApiService {
    @GET("/api/v1/user")
    fun getUser(): Single<Profile>
}
