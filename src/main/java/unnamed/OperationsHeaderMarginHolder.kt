/*
 * An onboarding tip holder that, on each bind, sets the top margin of the binding's
 * recent-operations header to the top edge of the content view's bounds from RectUtils.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import com.gnivts.selfemployed.R

class OperationsHeaderMarginHolder(
    val binding: PageRedesignedHomeOnboardingRecentTipBinding,
    overlappingView: View,
) : OnboardingTipViewHolder(
    binding.root,
    overlappingView.findViewById(R.id.recent_operations_header),
) {

    override fun bind(state: LayoutState) {
        binding.recentOperationsHeader.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            // The LayoutState is not read, so the margin depends only on the content view's bounds
            // at bind time.
            topMargin = RectUtils.getBounds(contentView).top
        }
    }
}
