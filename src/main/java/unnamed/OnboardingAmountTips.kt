/*
 * Fills the amount pages of the redesigned home onboarding. Each holder's bind hides its amount
 * group, then hands PagingController a lambda keyed by the holder's adapter position; the lambda
 * sets the amount text from the page's state, moves the text view to the top-left corner of the
 * rectangle that getInnerRect gives for the home screen's own amount view, and shows the group
 * again. The four shown functions take Any? and cast inside the lambda, so a wrong holder or state
 * type throws ClassCastException only when the lambda runs.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import com.gnivts.selfemployed.R
import unnamed.LayoutState as HomeOnboardingPage
import unnamed.OverlapViewHolder as PreliminaryTaxTipHolder
import unnamed.PrevTaxViewHolder as PrevTaxTipHolder
import unnamed.PrevIncomeViewHolder as PrevIncomeTipHolder
import unnamed.getPadding as getInnerRect

/**
 * The amount pages of the redesigned home onboarding: each page hides its amount until it is the
 * page shown, then places the amount over the home screen's own (the work below, as
 * DispatchingLambda2's cases 2, 5 and else and LambdaInvoker's case 4 held it).
 */
class IncomeTipHolder(
    val binding: PartnerViewBinding,
    private val uiInteractor: PagingController,
    overlappingView: View,
) : OnboardingTipViewHolder(binding.root, overlappingView.findViewById(R.id.summary)) {
    /**
     * Hiding first keeps the amount out of sight until the lambda has placed it.
     */
    override fun bind(layoutState: HomeOnboardingPage) {
        binding.group.visibility = View.GONE
        // The lambda is built now but runs when the controller calls it, reading the state passed
        // here.
        uiInteractor.refreshPage(position, incomeShown(this, layoutState))
    }
}

/**
 * Same steps as IncomeTipHolder over R.id.prev_summary, handed over with loadPage.
 */
class PrevIncomeViewHolder(
    val binding: PartnerViewBinding,
    private val uiInteractor: PagingController,
    overlappingView: View,
) : OnboardingTipViewHolder(binding.root, overlappingView.findViewById(R.id.prev_summary)) {
    override fun bind(layoutState: HomeOnboardingPage) {
        binding.group.visibility = View.GONE
        uiInteractor.loadPage(position, prevIncomeShown(this, layoutState))
    }
}

/** The operation actions page: the sample operation over the first row of the home's list. */
class OperationActionsHolder(
    val binding: PageRedesignedHomeOnboardingOperationActionsTipBinding,
    overlappingView: View,
) : OnboardingOperationViewHolder(binding.root, overlappingView) {
    /**
     * Fills the sample operation row from its stub binding and the home screen view given as
     * overlappingView.
     */
    override fun bind(layoutState: HomeOnboardingPage) =
        bindDetails(binding.operationListItemStub.root, binding.operationListItemStub)
}

/**
 * The state must be IncomeTip. With an inner rect whose top is 120 and left 32, the text view gets
 * top margin 120 and left margin 32; assigning layoutParams back makes the view lay out again.
 */
fun incomeShown(receiver: Any?, argument: Any?): () -> Unit = {
    val b = receiver as IncomeTipHolder
    val state = argument as HomeOnboardingPage
    val textView = b.binding.titleView
    textView.text = (state as HomeOnboardingPage.IncomeTip).amount

    val layoutParams = textView.layoutParams as ViewGroup.MarginLayoutParams
    val innerRect = b.contentView.getInnerRect()
    layoutParams.topMargin = innerRect.top
    layoutParams.leftMargin = innerRect.left
    textView.layoutParams = layoutParams
    b.binding.group.visibility = View.VISIBLE
    Unit
}

/**
 * The state must be PreliminaryAmountTip; after placing the text this shows ignoredBounds instead
 * of a group.
 */
fun preliminaryTaxShown(receiver: Any?, argument: Any?): () -> Unit = {
    val b = receiver as PreliminaryTaxTipHolder
    val state = argument as HomeOnboardingPage
    val textView = b.binding.textView
    textView.text = (state as HomeOnboardingPage.PreliminaryAmountTip).amount

    val layoutParams = textView.layoutParams as ViewGroup.MarginLayoutParams
    val innerRect = b.contentView.getInnerRect()
    layoutParams.topMargin = innerRect.top
    layoutParams.leftMargin = innerRect.left
    textView.layoutParams = layoutParams
    b.binding.ignoredBounds.visibility = View.VISIBLE
    Unit
}

/**
 * The state must be PrevTaxTip; it places the text and shows ignoredBounds as preliminaryTaxShown
 * does.
 */
fun prevTaxShown(receiver: Any?, argument: Any?): () -> Unit = {
    val b = receiver as PrevTaxTipHolder
    val state = argument as HomeOnboardingPage
    val textView = b.binding.textView
    textView.text = (state as HomeOnboardingPage.PrevTaxTip).amount

    val layoutParams = textView.layoutParams as ViewGroup.MarginLayoutParams
    val innerRect = b.contentView.getInnerRect()
    layoutParams.topMargin = innerRect.top
    layoutParams.leftMargin = innerRect.left
    textView.layoutParams = layoutParams
    b.binding.ignoredBounds.visibility = View.VISIBLE
    Unit
}

/**
 * The state must be PrevIncomeTip; it places titleView and shows the group as incomeShown does.
 */
fun prevIncomeShown(receiver: Any?, argument: Any?): () -> Unit = {
    val b = receiver as PrevIncomeTipHolder
    val state = argument as HomeOnboardingPage
    val textView = b.binding.titleView
    textView.text = (state as HomeOnboardingPage.PrevIncomeTip).amount

    val layoutParams = textView.layoutParams as ViewGroup.MarginLayoutParams
    val innerRect = b.contentView.getInnerRect()
    layoutParams.topMargin = innerRect.top
    layoutParams.leftMargin = innerRect.left
    textView.layoutParams = layoutParams
    b.binding.group.visibility = View.VISIBLE
    Unit
}
