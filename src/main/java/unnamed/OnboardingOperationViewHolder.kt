/*
 * Base view holder for an onboarding tip over the operations list. It hands the parent's recycler
 * view to OnboardingTipViewHolder, and bindDetails places a detail card below contentView's inner
 * top edge and fills its four text fields from fixed string resources.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import com.gnivts.selfemployed.R
import unnamed.getPadding as getInnerRect

abstract class OnboardingOperationViewHolder(
    contentView: View,
    parentView: View,
) : OnboardingTipViewHolder(
    contentView,
    parentView.findViewById(R.id.recycler_view),
) {

    fun bindDetails(view: View, binding: OperationDetailBinding) {
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        val innerTopMargin = contentView.getInnerRect().top
        // The top margin is size_1 plus the top of contentView's getInnerRect result. For example,
        // 8 px + 24 px gives 32 px, so the card starts below that inset.
        val margin = view.resources.getDimensionPixelSize(R.dimen.size_1) + innerTopMargin
        layoutParams.topMargin = margin
        // Assigning layoutParams again makes the view request a new layout, which is what applies
        // the changed margin.
        view.layoutParams = layoutParams

        binding.nameText.text = view.context.getString(R.string.onboarding_home_detail_name_stub)
        binding.timeText.text = view.context.getString(R.string.onboarding_operation_detail_time_stub)
        binding.taxText.text = view.context.getString(R.string.onboarding_operation_detail_tax_stub)
        binding.sumText.text = view.context.getString(R.string.onboarding_operation_detail_sum_stub)
    }
}
