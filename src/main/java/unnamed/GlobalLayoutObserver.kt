package unnamed

import android.graphics.Rect
import android.view.ViewTreeObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.fragment.app.Fragment
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable

/**
 * Follows the global layouts of its owner fragment's view and tells how much of the window's
 * bottom the soft keyboard covers (0 while it is hidden), so a screen can lift its button above it.
 */
class GlobalLayoutObserver(private val owner: Fragment) {

    private val heights = BehaviorRelay.createDefault(0)

    fun start() {
        val root = owner.requireView()
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            val visible = Rect()
            root.getWindowVisibleDisplayFrame(visible)
            heights.accept((root.rootView.height - visible.bottom).coerceAtLeast(0))
        }
        // On while the view is started: it stops while still in the window (at its destroy it is
        // out of it already, and the window's observer can't be reached), and a new view starts its own.
        owner.viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_START) root.viewTreeObserver.addOnGlobalLayoutListener(listener)
            if (event == Lifecycle.Event.ON_STOP) root.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        })
    }

    fun observe(): Observable<Int> = heights.distinctUntilChanged()
}
