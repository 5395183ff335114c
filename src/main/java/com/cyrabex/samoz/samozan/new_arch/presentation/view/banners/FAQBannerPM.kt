/*
 * On a FAQ banner tap, this first records the FAQ click in analytics and then sends a
 * ReturnWithOptions navigation command. The banner is only passed on to the base class.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.banners

import com.cyrabex.samoz.samozan.new_arch.data.OnlineBanner
import com.cyrabex.samoz.samozan.new_arch.domain.analytics.Analytics
import unnamed.NavCommand
import unnamed.NavOptions

class FAQBannerPM(banner: OnlineBanner.Faq) : OnlineBannerScreenPM(banner) {

    override fun onBannerClicked() {
        Analytics.FaqBanner.click()
        sendMessage(NavCommand.ReturnWithOptions(NavOptions(13)))
    }
}
