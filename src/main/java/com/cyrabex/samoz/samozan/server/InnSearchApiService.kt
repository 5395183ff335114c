/*
 * Retrofit interface for a GET lookup by INN, delivering one InnSearchResponse through an RxJava
 * Single.
 */
package com.cyrabex.samoz.samozan.server

import com.cyrabex.samoz.samozan.server.response.InnSearchResponse

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * /selfEmploy/inn
 */
interface InnSearchApiService {

    /**
     * The inn argument is appended as the "inn" query parameter; the Single emits one response or
     * an error.
     */
    @GET("/selfEmploy/inn")
    fun searchNameByInn(@Query("inn") inn: String): Single<InnSearchResponse>
}
