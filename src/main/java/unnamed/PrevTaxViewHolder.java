/*
 * Binds the previous-tax onboarding tip. The constructor gives the superclass the binding's root
 * and the prev_tax view found inside the overlapping view. It keeps the binding and paging
 * controller for later binds. Each bind hides the ignored-bounds view, then hands the holder's
 * position and a lambda from prevTaxShown to the controller.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.gnivts.selfemployed.R;
import kotlin.jvm.internal.Intrinsics;

public final class PrevTaxViewHolder extends OnboardingTipViewHolder {
    public final LayoutViewBinding binding;
    public final PagingController uiInteractor;

    public PrevTaxViewHolder(LayoutViewBinding layoutViewBinding, PagingController pagingController, View view) {
        super(layoutViewBinding.root, view.findViewById(R.id.prev_tax));
        Intrinsics.checkNotNullParameter(pagingController, "uiInteractor");
        Intrinsics.checkNotNullParameter(view, "overlappingView");
        ConstraintLayout root = layoutViewBinding.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        this.binding = layoutViewBinding;
        this.uiInteractor = pagingController;
    }

    @Override
    public final void bind(LayoutState layoutState) {
        // 8 is View.GONE, so the view also gives up its layout space while this tip is bound.
        this.binding.ignoredBounds.setVisibility(8);
        int position = getPosition();
        kotlin.jvm.functions.Function0<kotlin.Unit> dispatchingLambda2 = OnboardingAmountTipsKt.prevTaxShown(this, layoutState);
        this.uiInteractor.loadPage(position, dispatchingLambda2);
    }
}
