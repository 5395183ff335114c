/*
 * Handles a tap on a complaint banner: it logs a complaint-opening analytics event, then sends a
 * timed navigation command built from the banner's last complaint id.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.banners

import com.cyrabex.samoz.samozan.new_arch.data.OnlineBanner
import com.cyrabex.samoz.samozan.new_arch.domain.analytics.Analytics
import unnamed.NavCommand
import unnamed.NavOptions

class ComplaintBannerPM(override val banner: OnlineBanner.Complaint) : OnlineBannerScreenPM(banner) {

    override fun onBannerClicked() {
        Analytics.Complaints.openComplaintFromBanner()
        // The complaint id is widened with toLong before it goes into the navigation command.
        sendMessage(NavCommand.TimedNavigation(banner.lastComplaintId.toLong(), NavOptions(13)))
    }
}
