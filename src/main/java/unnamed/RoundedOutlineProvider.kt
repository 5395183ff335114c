package unnamed

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import com.gnivts.selfemployed.R

/**
 * Outlines a view as a rectangle with rounded corners (margin_8), for the custom bottom bar,
 * which clips its background to it.
 */
class RoundedOutlineProvider : ViewOutlineProvider() {

    override fun getOutline(view: View, outline: Outline) {
        val radius = view.resources.getDimensionPixelSize(R.dimen.margin_8).toFloat()
        outline.setRoundRect(0, 0, view.width, view.height, radius)
    }
}
