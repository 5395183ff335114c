/*
 * Turns the configuration request into a no-argument function yielding a Retrofit Call that the
 * caller then runs.
 */
package com.cyrabex.samoz.samozan.view.main

import com.cyrabex.samoz.samozan.server.ServerApiService
import com.cyrabex.samoz.samozan.server.model.Configuration

import retrofit2.Call

class ConfigurationCallFunction(
    private val api: ServerApiService
) : () -> Call<Configuration> {
    override fun invoke(): Call<Configuration> = api.getConfiguration()
}
