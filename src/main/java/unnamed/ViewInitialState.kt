package unnamed

import android.graphics.Rect
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * A view's padding as it was before the first inset pass, so that a listener adds
 * the insets to the original padding on every pass instead of piling them up.
 */
class ViewInitialState(val paddings: List<Rect>)

/**
 * Calls [block] with the view, the window insets and the view's initial state on every dispatch of
 * window insets; the insets are passed on to the children.
 */
fun <T : View> T.doOnApplyWindowInsets(block: (view: T, insets: WindowInsetsCompat, initialState: ViewInitialState) -> Unit) {
    val initialState = ViewInitialState(listOf(Rect(paddingLeft, paddingTop, paddingRight, paddingBottom)))
    ViewCompat.setOnApplyWindowInsetsListener(this) { _, windowInsets ->
        block(this, windowInsets, initialState)
        windowInsets
    }
    ViewCompat.requestApplyInsets(this)
}
