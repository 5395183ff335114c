package unnamed

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment

/**
 * An onboarding page covers its host's screen: a tap on the page that lands where the host
 * activity's view [id] stands runs [block], and goes on to that view underneath.
 */
@SuppressLint("ClickableViewAccessibility")
fun Fragment.onHostViewClick(id: Int, block: () -> Unit) {
    requireView().setOnTouchListener { _, event ->
        val hostView = requireActivity().findViewById<View>(id)
        if (event.action == MotionEvent.ACTION_DOWN && hostView != null &&
            RectUtils.getBounds(hostView).contains(event.rawX.toInt(), event.rawY.toInt())
        ) {
            block()
        }
        false
    }
}
