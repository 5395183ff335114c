/*
 * Declares configuration reads, each as an RxJava Single. They cover the configuration itself,
 * onboarding and notification flags, acquirer info, keys and a stored server date.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.config

import com.cyrabex.samoz.samozan.server.model.AcquirersConfigInfo
import com.cyrabex.samoz.samozan.server.model.Configuration
import com.cyrabex.samoz.samozan.server.response.GetKeysResponse
import io.reactivex.Single
import java.util.Date

interface IConfigurationRepository {
    fun loadConfiguration(): Single<Configuration>
    fun canShowOperationsOnboarding(): Single<Boolean>
    fun getAcquirersConfigInfo(): Single<AcquirersConfigInfo>
    fun isPostNotificationEnabled(): Single<Boolean>
    fun getKeys(): Single<GetKeysResponse>
    fun getStoredServerDate(): Single<Date>
}
