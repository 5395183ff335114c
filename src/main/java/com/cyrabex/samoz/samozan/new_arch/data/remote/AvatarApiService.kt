/*
 * Retrofit endpoints for the taxpayer avatar. Both calls share one path: the GET downloads the
 * image as a raw response body, and the multipart POST uploads a replacement and signals only
 * completion or error.
 */
package com.cyrabex.samoz.samozan.new_arch.data.remote

import io.reactivex.Completable
import io.reactivex.Single

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface AvatarApiService {

    @GET("/api/v1/taxpayer/avatar")
    fun getAvatar(): Single<ResponseBody>

    @Multipart
    @POST("/api/v1/taxpayer/avatar")
    fun updateAvatar(@Part avatar: MultipartBody.Part): Completable
}
