/*
 * Fetches configuration from the server API, falling back to defaults.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.splash

import com.cyrabex.samoz.samozan.server.ServerApiService
import com.cyrabex.samoz.samozan.server.model.Configuration
import io.reactivex.Single

class SplashInteractor(private val api: ServerApiService) : ISplashInteractor {
    override fun getConfiguration(): Single<Configuration> {
        // Any getConfig error becomes success with a default-constructed Configuration, so
        // subscribers never see a failure.
        return api.getConfig().onErrorReturn { Configuration() }
    }
}
