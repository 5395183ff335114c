package com.cyrabex.samoz.samozan.new_arch.presentation.view.banners

import com.cyrabex.samoz.samozan.new_arch.data.OnlineBanner
import unnamed.AnalyticsTracker
import unnamed.BannerClickConsumer
import unnamed.PmAction
import me.soldavio.rxpm.action

/**
 * Parameter order differs from the base: kd and p are passed on as (p, kd).
 */
class OtherTaxModeTerminationBannerScreenPM(
    banner: OnlineBanner.OtherTaxModeTermination,
    kd: BannerClickConsumer,
    p: AnalyticsTracker,
) : OnlineBannerScreenPM(banner, p, kd) {

    val submitNotificationAction: PmAction = action {}
}
