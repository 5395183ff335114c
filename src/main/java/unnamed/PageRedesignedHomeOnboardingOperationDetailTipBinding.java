package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binds the views of R.layout.page_redesigned_home_onboarding_operation_detail_tip: the sample
 * operation row. OnboardingTipAdapter finds it by id and builds this binding.
 */
public final class PageRedesignedHomeOnboardingOperationDetailTipBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final OperationDetailBinding details;

    public PageRedesignedHomeOnboardingOperationDetailTipBinding(ConstraintLayout root, OperationDetailBinding details) {
        this.root = root;
        this.details = details;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
