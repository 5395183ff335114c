package unnamed

import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Calls [block] with the view and the system bars' insets on every dispatch of window insets; the
 * insets are passed on to the children.
 */
fun <T : View> T.doOnApplyWindowInsets(block: (view: T, insets: Insets) -> Unit) {
    ViewCompat.setOnApplyWindowInsetsListener(this) { _, windowInsets ->
        block(this, windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()))
        windowInsets
    }
    ViewCompat.requestApplyInsets(this)
}
