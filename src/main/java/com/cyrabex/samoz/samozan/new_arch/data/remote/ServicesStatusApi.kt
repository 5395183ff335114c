package com.cyrabex.samoz.samozan.new_arch.data.remote

import com.cyrabex.samoz.samozan.new_arch.data.responses.ServiceStatusResponse
import io.reactivex.Single
import retrofit2.http.GET

/**
 * Api сервис для проверки остутствия равбот на сервере
 */
interface ServicesStatusApi {
    /**
     * A failed or non-2xx request reaches subscribers as onError, not as a response.
     */
    @GET("/api/v1/health")
    fun checkServicesStatus(): Single<ServiceStatusResponse>
}
