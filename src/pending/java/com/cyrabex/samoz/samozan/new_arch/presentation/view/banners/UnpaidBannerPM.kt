package com.cyrabex.samoz.samozan.new_arch.presentation.view.banners

import com.cyrabex.samoz.samozan.new_arch.data.OnlineBanner
import unnamed.AnalyticsTracker
import unnamed.BannerDependencies
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.user.IUserInteractor as JobsInteractor
import unnamed.OpenUnpaidTaxesMessage

class UnpaidBannerPM(
    banner: OnlineBanner.UnpaidBanner,
    dependencies: BannerDependencies,
    private val repository: JobsInteractor,
    analytics: AnalyticsTracker
) : OnlineBannerScreenPM(banner, analytics, dependencies) {

    /**
     * A click fetches the unpaid data and sends a message to open it; the subscription is kept in
     * destroyDisposables.
     */
    override fun onBannerClicked() {
        repository
            .fetchUnpaid()
            .map { OpenUnpaidTaxesMessage(it) }
            .doOnSuccess(::sendMessage)
            .subscribe()
            .also { destroyDisposables.add(it) }
    }
}
