/*
 * Declares configuration operations as RxJava Singles: a clock-lag check against the stored server
 * date, loading configuration, keys and acquirer settings, and boolean flags for operations
 * onboarding and post notifications.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.configuration

import com.cyrabex.samoz.samozan.server.model.AcquirersConfigInfo
import com.cyrabex.samoz.samozan.server.model.Configuration
import com.cyrabex.samoz.samozan.server.response.GetKeysResponse

import io.reactivex.Single

interface IConfigurationInteractor {
    fun isOutOfSyncDate(): Single<Boolean>

    fun loadConfiguration(): Single<Configuration>

    fun getKeys(): Single<GetKeysResponse>

    fun getAcquirersConfigInfo(): Single<AcquirersConfigInfo>

    fun canShowOperationsOnboarding(): Single<Boolean>

    fun isPostNotificationEnabled(): Single<Boolean>
}
