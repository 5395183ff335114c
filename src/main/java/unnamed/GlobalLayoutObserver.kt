package unnamed

import android.graphics.Rect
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
        root.viewTreeObserver.addOnGlobalLayoutListener {
            val visible = Rect()
            root.getWindowVisibleDisplayFrame(visible)
            heights.accept((root.rootView.height - visible.bottom).coerceAtLeast(0))
        }
    }

    fun observe(): Observable<Int> = heights.distinctUntilChanged()
}
