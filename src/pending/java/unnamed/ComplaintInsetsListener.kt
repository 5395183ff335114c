/*
 * Applies window insets for the complaint screen as a four-argument callback of target view,
 * insets, initial padding and initial margin. Kind 0 pushes the toolbar below the top inset; any
 * other kind pads a bottom LinearLayout above the navigation bar or keyboard, whichever is taller,
 * and sets a value on the answer buttons' params from the keyboard inset. The two Rect arguments
 * are checked by the casts, but the new values come from the insets alone.
 */
package unnamed

import androidx.core.view.WindowInsetsCompat
import com.cyrabex.samoz.samozan.utils.extensions.bottomWindowSize
import com.cyrabex.samoz.samozan.utils.extensions.topWindowSize

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.cyrabex.samoz.samozan.new_arch.presentation.view.complaint.ComplaintScreen
import com.gnivts.selfemployed.R
import com.google.android.material.appbar.AppBarLayout
import androidx.constraintlayout.widget.ConstraintLayout

class ComplaintInsetsListener(val screen: ComplaintScreen, val kind: Int) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(
        target: Any?,
        insetsObj: Any?,
        initialPadding: Any?,
        initialMargin: Any?
    ): Any? {
        // Every argument is cast without checks, so passing the wrong kind for a view throws
        // ClassCastException.
        when (kind) {
            0 -> {
                target as AppBarLayout
                val insets = insetsObj as WindowInsetsCompat
                initialPadding as Rect
                initialMargin as Rect
                // The margin goes onto the screen's toolbar, not onto the AppBarLayout passed as
                // target.
                val toolbar: View = screen.binding.toolbar
                val params = toolbar.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = insets.topWindowSize
                // Assigning layoutParams back is what makes the view take up the edited margin.
                toolbar.layoutParams = params
                return Unit
            }
            else -> {
                val view: View = target as LinearLayout
                val insets = insetsObj as WindowInsetsCompat
                initialPadding as Rect
                initialMargin as Rect
                val navigationBottom = insets.bottomWindowSize
                val imeBottom = ViewInsetsKt.getImeBottomInset(insets)
                // This keeps the larger of the two insets: with navigation 48 and keyboard 600 the
                // padding is 600; with the keyboard hidden (0) it is 48.
                val bottomPadding = if (navigationBottom < imeBottom) imeBottom else navigationBottom
                // Left, top and right padding are kept from the view's current values.
                view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottomPadding)
                val buttons: View = screen.binding.complaintFirstAnswerButtons
                val params = buttons.layoutParams as ConstraintLayout.LayoutParams
                val imeMargin = ViewInsetsKt.getImeBottomInset(insets)
                // This adds the margin_24 dimension in pixels to the keyboard inset, so it only
                // grows while the keyboard shows.
                params.z = view.resources.getDimensionPixelSize(R.dimen.margin_24) + imeMargin
                buttons.layoutParams = params
                return Unit
            }
        }
    }
}
