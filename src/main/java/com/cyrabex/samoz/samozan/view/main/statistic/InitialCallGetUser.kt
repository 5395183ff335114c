/*
 * Wraps the service's user request as a no-argument function that returns a Retrofit call for the
 * profile, unsent until it is executed or enqueued.
 */
package com.cyrabex.samoz.samozan.view.main.statistic

import com.cyrabex.samoz.samozan.server.ServerApiService
import com.cyrabex.samoz.samozan.server.model.Profile
import retrofit2.Call

internal class InitialCallGetUser (private val service: ServerApiService) : Function0<Call<Profile>> {
    override fun invoke(): Call<Profile> {
        return service.getUser()
    }

}
