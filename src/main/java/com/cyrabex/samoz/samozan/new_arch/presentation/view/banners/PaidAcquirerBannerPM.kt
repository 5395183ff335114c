package com.cyrabex.samoz.samozan.new_arch.presentation.view.banners

import com.cyrabex.samoz.samozan.new_arch.data.OnlineBanner
import com.cyrabex.samoz.samozan.new_arch.domain.analytics.Analytics
import com.cyrabex.samoz.samozan.new_arch.data.DateRange
import unnamed.NavCommand
import unnamed.NavOptions
import com.cyrabex.samoz.samozan.domain.model.InvoiceStatusFilter
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.user.IUserInteractor as JobsInteractor
import java.time.LocalDate
import io.reactivex.internal.functions.Functions

class PaidAcquirerBannerPM(
    banner: OnlineBanner.PaidAcquirerInvoice,
    private val jobsInteractor: JobsInteractor,
) : OnlineBannerScreenPM(banner) {

    // Loads the registration date, logs the click and opens the checks whose funds were received
    // from that date up to five days ago.
    override fun onBannerClicked() {
        // Load errors are ignored by an empty error consumer, so a failed load does not crash the
        // subscription.
        val disposable = jobsInteractor.getUserRegistrationDate()
            .doOnSuccess {
                Analytics.AcquirersBanner.click()
            }
            .map { NavCommand.InvoiceFilterApplied(DateRange(LocalDate.ofEpochDay(it.toEpochDay()), LocalDate.now().minusDays(5)), InvoiceStatusFilter.FUND_RECEIVED, NavOptions(14), 1) }
            .doOnSuccess(this::sendMessage)
            .subscribe(Functions.emptyConsumer(), Functions.emptyConsumer<Throwable>())
        // Kept in disposables so the pending load can be disposed along with them.
        disposables.add(disposable)
    }
}
