package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * Sets up a pager whose pages sit side by side: its inner list draws no over-scroll glow at the
 * ends.
 */
fun ViewPager2.configurePager() {
    (getChildAt(0) as? RecyclerView)?.overScrollMode = View.OVER_SCROLL_NEVER
}
