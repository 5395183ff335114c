/*
 * An onboarding view holder that, on each bind, moves the binding's recent-operations header down
 * to the top edge of the content view's bounds from RectUtils.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import com.cyrabex.samoz.samozan.view.onboarding.OnboardingTip
import com.gnivts.selfemployed.R

class OperationsHeaderTopMarginHolder(
    val binding: PageHomeOnboardingRecentTipBinding,
    overlappingView: View,
) : OnboardingViewHolder(
    binding.root,
    overlappingView.findViewById(R.id.recent_operations_header),
) {

    override fun bind(tip: OnboardingTip) {
        binding.recentOperationsHeader.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            // The OnboardingTip is ignored, so bind has to run again before the margin picks up a
            // later change in those bounds.
            topMargin = RectUtils.getBounds(contentView).top
        }
    }
}
