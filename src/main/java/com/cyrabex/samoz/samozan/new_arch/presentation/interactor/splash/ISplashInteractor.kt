package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.splash

import com.cyrabex.samoz.samozan.server.model.Configuration
import io.reactivex.Single

/**
 * Declares a single fetch of the server Configuration.
 */
interface ISplashInteractor {

    fun getConfiguration(): Single<Configuration>

}
