package com.cyrabex.samoz.samozan.new_arch.presentation.view.banners

import com.cyrabex.samoz.samozan.new_arch.data.OnlineBanner
import com.cyrabex.samoz.samozan.new_arch.data.DateRange
import unnamed.NavCommand
import unnamed.NavOptions
import com.cyrabex.samoz.samozan.domain.model.InvoiceStatusFilter
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.user.IUserInteractor
import java.time.LocalDate

class UnpaidBannerPM(
    banner: OnlineBanner.UnpaidInvoice,
    private val repository: IUserInteractor
) : OnlineBannerScreenPM(banner) {

    /**
     * A click opens the checks still waiting for payment: those created from the registration date
     * up to five days ago; the subscription lasts until the model is destroyed.
     */
    override fun onBannerClicked() {
        repository
            .getUserRegistrationDate()
            .map { NavCommand.InvoiceFilterApplied(DateRange(LocalDate.ofEpochDay(it.toEpochDay()), LocalDate.now().minusDays(5)), InvoiceStatusFilter.CREATED, NavOptions(14), 1) }
            .doOnSuccess(::sendMessage)
            .subscribe({ }, { })
            .untilDestroy()
    }
}
