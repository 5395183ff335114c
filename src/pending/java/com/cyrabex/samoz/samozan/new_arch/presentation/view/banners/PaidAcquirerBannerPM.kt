package com.cyrabex.samoz.samozan.new_arch.presentation.view.banners

import com.cyrabex.samoz.samozan.new_arch.data.OnlineBanner
import unnamed.AnalyticsTracker
import unnamed.BannerClickConsumer
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.user.IUserInteractor as JobsInteractor
import unnamed.NavCommand
import io.reactivex.internal.functions.Functions

class PaidAcquirerBannerPM(
    banner: OnlineBanner.PaidAcquirerChecks,
    kd: BannerClickConsumer,
    private val jobsInteractor: JobsInteractor,
    p: AnalyticsTracker,
) : OnlineBannerScreenPM(banner, p, kd) {

    // Loads the data, turns the result into a navigation message and sends it.
    override fun handleBannerClick() {
        // Load errors go to Functions.ERROR_CONSUMER, so a failed load does not crash the
        // subscription.
        val disposable = jobsInteractor.load()
            .doOnSuccess {
                sendMessage(NavCommand.OpenLink(it))
            }
            .map { NavCommand.OpenLink(it) }
            .doOnSuccess(this::sendMessage)
            .subscribe(Functions.emptyConsumer(), Functions.ERROR_CONSUMER)
        // Kept in disposables so the pending load can be disposed along with them.
        disposables.add(disposable)
    }
}
