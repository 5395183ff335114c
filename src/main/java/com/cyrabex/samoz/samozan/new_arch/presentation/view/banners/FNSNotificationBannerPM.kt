/*
 * On a tap on an ImportantFnsMessage banner, this sends a ToggleNavigation command with true and
 * logs no analytics event. The banner is only passed on to the base class.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.banners

import com.cyrabex.samoz.samozan.new_arch.data.OnlineBanner
import com.cyrabex.samoz.samozan.new_arch.navigation.AppNavigationMessage
import unnamed.NavCommand
import unnamed.NavOptions

class FNSNotificationBannerPM(banner: OnlineBanner.ImportantFnsMessage) : OnlineBannerScreenPM(banner) {

    override fun onBannerClicked() {
        sendMessage(NavCommand.ToggleNavigation(true, NavOptions(13)))
    }
}
