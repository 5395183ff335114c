package unnamed

import android.graphics.Rect
import android.view.View

/** Where a view of the screen under an onboarding page stands in the window. */
object RectUtils {
    @JvmStatic
    fun getBounds(view: View): Rect {
        val location = IntArray(2)
        view.getLocationInWindow(location)
        return Rect(location[0], location[1], location[0] + view.width, location[1] + view.height)
    }
}

/** The view's content area (its bounds less its padding) in the window. */
fun View.getPadding(): Rect = RectUtils.getBounds(this).apply {
    left += paddingLeft
    top += paddingTop
    right -= paddingRight
    bottom -= paddingBottom
}
