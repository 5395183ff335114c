package com.cyrabex.samoz.samozan.new_arch.base

import android.view.View
import com.gnivts.selfemployed.R
import kotlin.jvm.internal.Ref
import unnamed.BannerController
import unnamed.CloseBannerAction
import unnamed.TopBanner

/**
 * Shows or hides the disable-VPN top banner for each banner display state.
 */
class DisableVpnDialogAction(
    private val dialogRef: Ref.ObjectRef<TopBanner?>,
    private val closeBanner: CloseBannerAction,
    private val activity: BaseRxActivity<*>
) : (BannerController.Display) -> Unit {

    override fun invoke(it: BannerController.Display) {
        if(it is BannerController.Display.Displayed) {
            val view: View = activity.findViewById(android.R.id.content)
            val banner = TopBanner.make(view)
            banner.alertView().setIcon(R.drawable.ic_alert_white)
            banner.alertView().setIconTint(R.color.orangeGradientEndOpacity30)
            banner.alertView().setTitle(R.string.disable_vpn_title)
            banner.alertView().setMessage(R.string.disable_vpn_message)
            // Kept in the shared reference so the close action can hide this banner later.
            dialogRef.element = banner
            banner.show()
        } else if(it == BannerController.Display.Absent) {
            closeBanner()
        }
    }
}
