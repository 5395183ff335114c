/*
 * One Function4 serves two callbacks on the acquirers list screen, chosen by kind. Kind 0 is an
 * inset handler for the app bar, and any other kind handles a tapped list item by sending its
 * acquirer info to the presentation model. Each branch casts its arguments to the types that
 * callback supplies, so pairing a kind with the wrong callback throws ClassCastException.
 */
package unnamed
import com.cyrabex.samoz.samozan.utils.extensions.topWindowSize

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import com.cyrabex.samoz.samozan.new_arch.presentation.view.acquirersList.AcquirersListPM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.acquirersList.AcquirersListScreen
import com.google.android.material.appbar.AppBarLayout

class AcquirersListInsetsListener (
    private val screen: AcquirersListScreen,
    private val kind: Int,
) : Function4<Any, Any, Any, Any, Any> {
    /**
     * The parameter names fit only kind 0; for other kinds the arguments are a View, an
     * ItemProvider, the AcquirerItem and an Int.
     */
    override fun invoke(v: Any, insets: Any, initial: Any, windowInsets: Any): Any = when (kind) {
        0 -> {
            v as AppBarLayout
            insets as SystemInsets
            initial as Rect
            windowInsets as Rect
            val toolbar = screen.binding.toolbar
            val layoutParams = toolbar.getLayoutParams() as ViewGroup.MarginLayoutParams
            // The top margin becomes the top window inset, and the params are set back so the
            // toolbar is laid out again with the new margin.
            layoutParams.topMargin = insets.topWindowSize
            toolbar.setLayoutParams(layoutParams)
            Unit
        }

        else -> {
            v as View
            insets as ItemProvider
            initial as AcquirerItem
            windowInsets as Int
            passValue(
                initial.acquirerInfo,
                (screen.presentationModel as AcquirersListPM).openAcquirerAction,
            )
            true
        }
    }
}
