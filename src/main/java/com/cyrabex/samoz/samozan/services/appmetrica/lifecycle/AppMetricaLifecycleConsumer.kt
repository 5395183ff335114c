/*
 * On app creation, activates the AppMetrica analytics library with a config built from a fixed key
 * string and turns on automatic activity tracking. It then reads the system metadata once and sets
 * its device id as the AppMetrica user profile id. Pause and destroy need no work.
 */
package com.cyrabex.samoz.samozan.services.appmetrica.lifecycle

import android.annotation.SuppressLint
import android.app.Application
import com.cyrabex.samoz.samozan.domain.usecase.GetSystemMetadata
import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.AppMetricaConfig
import io.reactivex.rxkotlin.subscribeBy
import unnamed.Subscribable

class AppMetricaLifecycleConsumer(
    private val application: Application,
    private val profileUseCase: GetSystemMetadata,
) : Subscribable {

    /**
     * The Disposable returned by subscribeBy is not kept, so the lint check for unused results is
     * silenced here.
     */
    @SuppressLint("CheckResult")
    override fun onAppCreated() {
        AppMetrica.activate(
            application,
            AppMetricaConfig.newConfigBuilder("YOUR_APPMETRICA_API_KEY")
                .build()
        )
        AppMetrica.enableActivityAutoTracking(application)

        (profileUseCase.execute() as io.reactivex.Single<*>).map { (it as unnamed.DeviceMetadata).deviceId }.subscribeBy(
            onError = Throwable::printStackTrace,
            onSuccess = AppMetrica::setUserProfileID
        )
    }

    override fun onAppPaused() = Unit
    override fun onAppDestroyed() = Unit
}
