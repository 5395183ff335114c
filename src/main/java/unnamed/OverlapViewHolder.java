/*
 * View holder that pairs a binding's root with the tax view found in a separate overlapping view.
 * On bind it hides ignoredBounds and asks the paging controller to refresh this holder's position,
 * passing an action built from the layout state.
 */
package unnamed;

import android.view.View;

import com.gnivts.selfemployed.R;
import kotlin.jvm.internal.Intrinsics;

public final class OverlapViewHolder extends OnboardingTipViewHolder {
    public final LayoutViewBinding binding;
    public final PagingController uiInteractor;

    public OverlapViewHolder(LayoutViewBinding binding, PagingController uiInteractor, View overlappingView) {
        // The tax view is looked up here for the superclass and again below for the null check.
        super(binding.root, overlappingView.findViewById(R.id.tax));
        Intrinsics.checkNotNullParameter(uiInteractor, "uiInteractor");
        Intrinsics.checkNotNullParameter(overlappingView, "overlappingView");
        Intrinsics.checkNotNullExpressionValue(binding.root, "getRoot(...)");
        Intrinsics.checkNotNullExpressionValue(overlappingView.findViewById(R.id.tax), "findViewById(...)");
        this.binding = binding;
        this.uiInteractor = uiInteractor;
    }

    @Override // unnamed.OnboardingTipViewHolder
    public final void bind(LayoutState layoutState) {
        // 8 is View.GONE, so the ignored-bounds view also takes no layout space.
        this.binding.ignoredBounds.setVisibility(8);
        int position = getPosition();
        kotlin.jvm.functions.Function0<kotlin.Unit> action = OnboardingAmountTipsKt.preliminaryTaxShown(this, layoutState);
        this.uiInteractor.refreshPage(position, action);
    }
}
