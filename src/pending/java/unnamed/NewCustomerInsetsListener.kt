/*
 * Two inset handlers for the new-customer screen, chosen by kind. Kind 0 pads the bottom of the
 * recycler view so its content clears the keyboard or the navigation area, whichever is taller. It
 * also swaps between the tips list and the save button depending on whether the keyboard is open.
 * Any other kind moves the toolbar down by the top window inset.
 */
package unnamed
import com.cyrabex.samoz.samozan.utils.extensions.bottomWindowSize
import com.cyrabex.samoz.samozan.utils.extensions.topWindowSize

import android.graphics.Rect
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyrabex.samoz.samozan.new_arch.presentation.view.newCustomer.NewCustomerScreen
import com.google.android.material.appbar.AppBarLayout

class NewCustomerInsetsListener (
    private val screen: NewCustomerScreen,
    private val kind: Int,
) : Function4<Any, Any, Any, Any, Unit> {
    override fun invoke(v: Any, insets: Any, initial: Any, windowInsets: Any): Unit {
        when (kind) {
            0 -> {
                val recyclerView = v as RecyclerView
                val systemInsets = insets as SystemInsets
                val padding      = initial as Rect
                windowInsets as Rect
                val imeBottom        = systemInsets.imeBottomInset()
                val navigationBottom = systemInsets.bottomWindowSize
                // The bottom padding is the larger of the keyboard and navigation insets plus the
                // bottom of the passed Rect; for example, keyboard 800, navigation 48 and Rect
                // bottom 16 give 816, and with the keyboard closed (0) they give 48 + 16 = 64.
                var bottom = imeBottom
                if (imeBottom < navigationBottom) bottom = navigationBottom
                // The base comes from the passed Rect rather than getPaddingBottom, so repeated
                // inset callbacks do not add up.
                recyclerView.setPadding(
                    recyclerView.getPaddingLeft(),
                    recyclerView.getPaddingTop(),
                    recyclerView.getPaddingRight(),
                    bottom + padding.bottom,
                )
                // Tips are shown only while the keyboard is open; the save button only while it is closed.
                screen.binding.rvCustomerTips.setVisibility(if (systemInsets.imeBottomInset() > 0) 0 else 8)
                // The literals 0 and 8 are View.VISIBLE and View.GONE, here and in the line above.
                screen.binding.btnSaveCustomer.setVisibility(if (systemInsets.imeBottomInset() > 0) 8 else 0)
            }

            else -> {
                v as AppBarLayout
                insets as SystemInsets
                initial as Rect
                windowInsets as Rect
                // This is the same top-margin change as kind 0 in the acquirers list, and the
                // params are set back so that it takes effect.
                val toolbar = screen.binding.toolbar
                toolbar.setLayoutParams(
                    (toolbar.getLayoutParams() as ViewGroup.MarginLayoutParams)
                        .apply { topMargin = insets.topWindowSize },
                )
            }
        }
    }
}
