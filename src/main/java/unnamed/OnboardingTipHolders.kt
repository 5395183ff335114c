package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.viewbinding.ViewBinding
import com.cyrabex.samoz.samozan.view.onboarding.OnboardingTip
import com.gnivts.selfemployed.R

/** A page of the home onboarding with nothing to fill: its tip shows as laid out. */
class TipViewHolder(binding: ViewBinding, overlappingView: View) : OnboardingViewHolder(binding.root, overlappingView) {
    override fun bind(onboardingTip: OnboardingTip) = Unit
}

/** The menu page: its guideline stands where the bottom navigation of the screen under it begins. */
class MenuTipViewHolder(
    private val binding: PageHomeOnboardingMenuTipBinding,
    overlappingView: View,
) : OnboardingViewHolder(binding.root, overlappingView.findViewById(R.id.bottom_navigation)) {
    override fun bind(onboardingTip: OnboardingTip) =
        binding.bottomNavigationGuideline.setGuidelineBegin(RectUtils.getBounds(contentView).top)
}

/** The operation page: a sample operation, laid over the first row of the operations list. */
class OperationDetailViewHolder(
    private val binding: PageHomeOnboardingOperationDetailTipBinding,
    overlappingView: View,
) : OnboardingViewHolder(binding.root, overlappingView.findViewById(R.id.recycler_view)) {
    override fun bind(onboardingTip: OnboardingTip) = bindSampleOperation(binding.operationListItemStub, contentView)
}

/** The operation actions page: the same sample operation, with its repeat and cancel actions. */
class OperationActionsViewHolder(
    private val binding: PageHomeOnboardingOperationActionsTipBinding,
    overlappingView: View,
) : OnboardingViewHolder(binding.root, overlappingView.findViewById(R.id.recycler_view)) {
    override fun bind(onboardingTip: OnboardingTip) = bindSampleOperation(binding.operationListItemStub, contentView)
}

private fun bindSampleOperation(operation: OperationDetailBinding, list: View) {
    val row = operation.root
    row.updateLayoutParams<ViewGroup.MarginLayoutParams> {
        topMargin = list.getPadding().top + row.resources.getDimensionPixelSize(R.dimen.size_1)
    }
    operation.nameText.text = row.context.getString(R.string.onboarding_home_detail_name_stub)
    operation.timeText.text = row.context.getString(R.string.onboarding_operation_detail_time_stub)
    operation.taxText.text = row.context.getString(R.string.onboarding_operation_detail_tax_stub)
    operation.sumText.text = row.context.getString(R.string.onboarding_operation_detail_sum_stub)
}
