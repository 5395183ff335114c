package unnamed

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * The onboarding pages point at views of the screen under them, so a page does not slide with
 * the swipe: it stays in place and fades out as the next one fades in.
 */
class PageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        page.translationX = -position * page.width
        page.alpha = 1f - abs(position).coerceAtMost(1f)
    }
}
