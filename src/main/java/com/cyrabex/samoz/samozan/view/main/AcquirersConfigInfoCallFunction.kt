/*
 * Wraps the service's acquirers config request as a no-argument function returning a Retrofit Call
 * that the caller must still execute or enqueue.
 */
package com.cyrabex.samoz.samozan.view.main

import com.cyrabex.samoz.samozan.server.ServerApiService
import com.cyrabex.samoz.samozan.server.model.AcquirersConfigInfo

import retrofit2.Call

class AcquirersConfigInfoCallFunction(
    private val api: ServerApiService
) : () -> Call<AcquirersConfigInfo> {
    override fun invoke(): Call<AcquirersConfigInfo> =
        api.getAcquirersConfigInfo()
}
