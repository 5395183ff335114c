/*
 * Decides which rate prompt to show from repository flags, and passes opening the store and
 * disabling straight through.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.rate

import com.cyrabex.samoz.samozan.new_arch.data.RateStatus
import com.cyrabex.samoz.samozan.new_arch.domain.rate.IRateAppRepository
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.update.IPlayStoreExecutor
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class RateAppInteractorImpl(
    private val rateRepository: IRateAppRepository,
    private val playStoreExecutor: IPlayStoreExecutor
) : IRateAppInteractor {

    /**
     * Reads availability, then resets the repository, then picks None if unavailable, Suspended if
     * availability is final, else Simple; all three calls run on the IO thread, and
     * isAvailabilityFinal is read after the reset.
     */
    override fun getCurrentRateStatus(): Single<RateStatus> {
        return Single
            .fromCallable { rateRepository.isRateAvailable() }
            .doOnSuccess { rateRepository.reset() }
            .map { isAvailable ->
                if (!isAvailable) RateStatus.None else if (rateRepository.isAvailabilityFinal()) RateStatus.Suspended else RateStatus.Simple
            }
            .subscribeOn(Schedulers.io())
    }

    override fun openPlayStore() {
        playStoreExecutor.invoke()
    }

    override fun disable() {
        rateRepository.disable()
    }
}
