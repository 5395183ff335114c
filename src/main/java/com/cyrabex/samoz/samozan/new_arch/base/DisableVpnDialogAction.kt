/*
 * Handles display events for the banner control. On Displayed it builds a CustomBottomBar on the
 * activity's content view, sets its icon, tint, title and message, stores it in the shared ref and
 * shows it. On Absent it runs the close action. Any other Display value is ignored.
 */
package com.cyrabex.samoz.samozan.new_arch.base

import android.view.View
import com.gnivts.selfemployed.R
import kotlin.jvm.internal.Ref
import me.soldavio.rxpm.widget.DialogControl as BannerController
import unnamed.CloseBannerAction
import unnamed.CustomBottomBar

class DisableVpnDialogAction(
    private val dialogRef: Ref.ObjectRef<CustomBottomBar?>,
    private val closeBanner: CloseBannerAction,
    private val activity: BaseRxActivity<*>
) : (BannerController.Display) -> Unit {

    override fun invoke(it: BannerController.Display) {
        if(it is BannerController.Display.Displayed<*>) {
            val view: View = activity.findViewById(android.R.id.content)
            val banner = CustomBottomBar.Factory.create(view)
            banner.getContentView().setIcon(R.drawable.ic_alert_white)
            banner.getContentView().setIconTint(R.color.orangeGradientEndOpacity30)
            banner.getContentView().setTitle(R.string.disable_vpn_title)
            banner.getContentView().setMessage(R.string.disable_vpn_message)
            // The ref is set before show, so the close action built over the same ref can reach
            // this banner.
            dialogRef.element = banner
            banner.show()
        } else if(it == BannerController.Display.Absent) {
            closeBanner()
        }
    }
}
