/*
 * A view holder for an onboarding overlay. The constructor casts the binding's root to a
 * ConstraintLayout and passes it, with the overlapping view, to the base class. Each bind ignores
 * the item and hands the nested details binding and its root to bindDetails.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import kotlin.jvm.internal.Intrinsics;

public final class ConstraintOverlay extends OnboardingOperationViewHolder {
    public final PageRedesignedHomeOnboardingOperationDetailTipBinding binding;

    public ConstraintOverlay(PageRedesignedHomeOnboardingOperationDetailTipBinding actionButtonsBinding, View view) {
        super(root(actionButtonsBinding, view), view);
        this.binding = actionButtonsBinding;
    }

    /**
     * Static so it can run inside the super(...) call, before any field is set; a null view or a
     * null root throws here.
     */
    private static ConstraintLayout root(PageRedesignedHomeOnboardingOperationDetailTipBinding actionButtonsBinding, View view) {
        Intrinsics.checkNotNullParameter(view, "overlappingView");
        ConstraintLayout constraintLayout = (ConstraintLayout) actionButtonsBinding.root;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
        return constraintLayout;
    }

    @Override
    public final void bind(LayoutState item) {
        OperationDetailBinding details = this.binding.details;
        bindDetails(details.getRoot(), details);
    }
}
