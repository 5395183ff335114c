package unnamed

import android.content.Context
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.cyrabex.samoz.samozan.data.server.response.EnsInfoResponse
import com.cyrabex.samoz.samozan.new_arch.presentation.view.ensDetails.EnsInfoState
import com.cyrabex.samoz.samozan.new_arch.presentation.view.ensDetails.tabs.balance.EnsBalanceScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.ensDetails.tabs.paymentHistory.EnsPaymentHistoryScreen
import com.cyrabex.samoz.samozan.utils.extensions.overScrollModeCompat
import com.gnivts.selfemployed.R

/**
 * The pages of the single tax account's details (EnsDetailScreen's pager): the balance for a
 * Loaded state, the payments for an Updated one, in the order of the list handed in.
 */
class EnsDetailViewModel(fragment: Fragment) : FragmentStateAdapter(fragment) {

    val tabState = TabState()

    class TabState {
        val items = ArrayList<EnsInfoState>()
    }

    fun submitList(items: List<EnsInfoState>) {
        tabState.items.clear()
        tabState.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount() = tabState.items.size

    override fun createFragment(position: Int): Fragment = when (val state = tabState.items[position]) {
        is EnsInfoState.Loaded -> EnsBalanceScreen.newInstance(state.info)
        is EnsInfoState.Updated -> EnsPaymentHistoryScreen()
        else -> throw NoWhenBranchMatchedException()
    }

    /** The tab's title: the balance or the payments (as the compiled tab configurer names them). */
    fun getTitle(context: Context, position: Int): String = when (tabState.items[position]) {
        is EnsInfoState.Loaded -> context.getString(R.string.balance_text)
        is EnsInfoState.Updated -> context.getString(R.string.payments_title)
        else -> throw NoWhenBranchMatchedException()
    }
}

/** The balance page of the ENS details; its model reads the account's balance from these arguments. */
fun EnsBalanceScreen.Companion.newInstance(ensInfo: EnsInfoResponse) = EnsBalanceScreen().apply {
    arguments = bundleOf("EnsBalanceScreen::ENS_ARGS" to ensInfo)
}

/** The app's pagers show no over-scroll glow. */
fun ViewPager2.applyPagerDefaults() {
    overScrollModeCompat = View.OVER_SCROLL_NEVER
}
