package com.cyrabex.samoz.samozan.new_arch.presentation.view.banners

import com.cyrabex.samoz.samozan.new_arch.data.OnlineBanner
import com.cyrabex.samoz.samozan.new_arch.domain.datepicker.DateRange
import com.cyrabex.samoz.samozan.new_arch.navigation.AppNavigationMessage
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.user.IUserInteractor as JobsInteractor
import org.threeten.bp.LocalDate

class UnpaidBannerPM(
    banner: OnlineBanner.UnpaidInvoice,
    private val repository: JobsInteractor
) : OnlineBannerScreenPM(banner) {

    /**
     * A click opens the checks still waiting for payment: those created from the registration date
     * up to five days ago; the subscription lasts until the model is destroyed.
     */
    override fun onBannerClicked() {
        repository
            .getUserRegistrationDate()
            .map { AppNavigationMessage.ChecksList(DateRange(it, LocalDate.now().minusDays(5)), "CREATED", true) }
            .doOnSuccess(::sendMessage)
            .subscribe()
            .untilDestroy()
    }
}
