/*
 * Turns ServerApiService.payAuto on a bound service instance into a no-argument function that
 * produces a Retrofit Call for a PayAutoResponse.
 */
package com.cyrabex.samoz.samozan.view.main

import com.cyrabex.samoz.samozan.server.ServerApiService
import com.cyrabex.samoz.samozan.server.response.PayAutoResponse
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import retrofit2.Call

internal class PayAutoRef(receiver: Any?) :
    FunctionReferenceImpl(0, receiver, ServerApiService::class.java, "payAuto", "payAuto()Lretrofit2/Call;", 0),
    Function0<Call<PayAutoResponse>> {
    override fun invoke(): Call<PayAutoResponse> {
        // This only builds the Retrofit Call, and no request is sent until the caller executes or
        // enqueues it.
        return (receiver as ServerApiService).payAuto()
    }
}
