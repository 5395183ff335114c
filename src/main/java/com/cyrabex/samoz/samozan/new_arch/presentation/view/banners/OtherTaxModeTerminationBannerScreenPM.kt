/*
 * Presentation model for the termination banner: its submit action turns button taps into a
 * navigation command naming the banner's regime.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.banners

import com.cyrabex.samoz.samozan.new_arch.data.OnlineBanner
import java.util.concurrent.TimeUnit
import me.soldavio.rxpm.Action
import me.soldavio.rxpm.action
import unnamed.NavCommand
import unnamed.NavOptions

/**
 * The submit button leads to ending the banner's other regime (SubmitTerminationOtherTaxRegimeScreen).
 */
class OtherTaxModeTerminationBannerScreenPM(
    banner: OnlineBanner.OtherTaxModeTermination,
) : OnlineBannerScreenPM(banner) {

    val submitNotificationAction: Action<Unit> = action {
        // throttleFirst passes the first tap and drops any others for 300 ms, so taps at 0 and 150
        // ms send one command.
        throttleFirst(300L, TimeUnit.MILLISECONDS)
            .map { NavCommand.TaxRegimeTerminated(banner.regime, NavOptions(13)) }
            .doOnNext(::sendMessage)
    }
}
