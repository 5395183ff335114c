package unnamed

import androidx.viewpager2.widget.ViewPager2
import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import me.soldavio.rxpm.action
import me.soldavio.rxpm.command
import me.soldavio.rxpm.state

/**
 * The redesigned home onboarding's model: its pages, the amounts of the home screen on theirs;
 * "next" turns to the following page and, on the last, closes the tour, as does an overscroll
 * of the last page.
 */
class OnboardingPresentationModel(
    revenue: String?,
    preliminaryTax: String?,
    prevRevenue: String?,
    prevTax: String?,
) : ScreenPresentationModel() {

    val tips = state(
        listOf(
            LayoutState.NewSellTip,
            LayoutState.MenuTip,
            LayoutState.RecentTip,
            LayoutState.OperationDetailTip,
            LayoutState.OperationActionsTip,
            LayoutState.PreliminaryAmountTip(preliminaryTax.orEmpty()),
            LayoutState.IncomeTip(revenue.orEmpty()),
            LayoutState.PrevTaxTip(prevTax.orEmpty()),
            LayoutState.PrevIncomeTip(prevRevenue.orEmpty()),
            LayoutState.BannersTip,
            LayoutState.NotificationsTip,
        )
    )

    val currentPage = command<Int>()

    /** The page shown, for the pages' work that waits for it. */
    val pagePosition = state<Int>()

    val pageSelections = action<Int> { doOnNext(pagePosition::accept) }

    private val lastPage get() = tips.value.size - 1

    // A drag clears it and a settle sets it, so an idle state after a drag tells whether the page
    // moved.
    private var settled = false

    val pageScrolls = action<Int> {
        doOnNext { scrollState ->
            when (scrollState) {
                ViewPager2.SCROLL_STATE_DRAGGING -> settled = false
                ViewPager2.SCROLL_STATE_SETTLING -> settled = true
                ViewPager2.SCROLL_STATE_IDLE -> if (!settled && pagePosition.valueOrNull == lastPage) close()
            }
        }
    }

    val nextClicks = action<Int> {
        doOnNext { page -> if (page < lastPage) currentPage.accept(page + 1) else close() }
    }

    private fun close() = sendMessage(NavCommand.Dismissed.INSTANCE)
}
