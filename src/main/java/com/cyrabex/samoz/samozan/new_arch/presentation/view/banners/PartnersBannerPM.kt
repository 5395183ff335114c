/*
 * On a partner banner tap, this logs the partners-through-banner analytics event first and then
 * sends a NavigateBack command. The banner is only passed to the base class.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.banners

import com.cyrabex.samoz.samozan.new_arch.data.OnlineBanner
import com.cyrabex.samoz.samozan.new_arch.domain.analytics.Analytics
import unnamed.NavCommand
import unnamed.NavOptions

class PartnersBannerPM(banner: OnlineBanner.Partner) : OnlineBannerScreenPM(banner) {

    override fun onBannerClicked() {
        Analytics.Partners.openPartnersScreenThroughBanner()
        sendMessage(NavCommand.NavigateBack(NavOptions(13)))
    }
}
