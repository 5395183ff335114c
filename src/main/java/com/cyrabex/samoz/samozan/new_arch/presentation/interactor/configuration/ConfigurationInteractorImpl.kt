/*
 * Passes configuration repository calls through, most of them on the RxJava io scheduler, and adds
 * a check of the stored server date against the device clock. When that date lags by 30 minutes or
 * more, the check reloads the configuration once, reads the stored date again and reports whether
 * the lag remains. Otherwise it reports false without reloading.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.configuration

import com.cyrabex.samoz.samozan.new_arch.domain.config.IConfigurationRepository
import com.cyrabex.samoz.samozan.server.model.AcquirersConfigInfo
import com.cyrabex.samoz.samozan.server.model.Configuration
import com.cyrabex.samoz.samozan.server.response.GetKeysResponse

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import java.util.Calendar
import java.util.Date

class ConfigurationInteractorImpl(private val configurationRepository: IConfigurationRepository) : IConfigurationInteractor {

    override fun isOutOfSyncDate(): Single<Boolean> {
        return configurationRepository.getStoredServerDate()
                .map { date ->
                    isOutOfSyncDate(date)
                }
                .flatMap { result ->
                    if (result) {
                        // Only one reload is tried, and the answer depends on the date stored
                        // after it.
                        return@flatMap configurationRepository.loadConfiguration()
                                .flatMap {
                                    configurationRepository.getStoredServerDate()
                                }
                                .map { date ->
                                    isOutOfSyncDate(date)
                                }
                    }

                    return@flatMap Single.just(false)
                }
                .subscribeOn(Schedulers.io())
    }

    override fun loadConfiguration(): Single<Configuration> {
        return configurationRepository.loadConfiguration()
                .subscribeOn(Schedulers.io())
    }

    override fun getKeys(): Single<GetKeysResponse> {
        return configurationRepository.getKeys()
                .subscribeOn(Schedulers.io())
    }

    override fun getAcquirersConfigInfo(): Single<AcquirersConfigInfo> {
        return configurationRepository.getAcquirersConfigInfo()
            .subscribeOn(Schedulers.io())
    }

    override fun canShowOperationsOnboarding(): Single<Boolean> {
        return configurationRepository.canShowOperationsOnboarding()
                .subscribeOn(Schedulers.io())
    }

    override fun isPostNotificationEnabled(): Single<Boolean> {
        // Unlike the other calls here, this sets no scheduler, so the work runs on the subscribing
        // thread unless the repository sets one.
        return configurationRepository.isPostNotificationEnabled()
    }

    // True when the given date is at least 30 minutes behind the device clock
    private fun isOutOfSyncDate(date: Date): Boolean {
        val current = Calendar.getInstance().time
        // Milliseconds are divided into whole minutes, truncating toward zero. A date 45 minutes
        // behind gives -45, which is at most -30. A date 29.9 minutes behind gives -29 and counts
        // as in sync, and a date ahead gives a positive value.
        val diff = (date.time - current.time) / DIVIDER

        return diff <= DIFFERENCE
    }

    companion object {
        private const val DIVIDER = 60_000
        private const val DIFFERENCE = -30
    }
}
