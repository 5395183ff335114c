package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binds the views of R.layout.page_home_onboarding_operation_detail_tip: the sample operation
 * row. OnboardingAdapter finds them by id and builds this binding.
 */
public final class PageHomeOnboardingOperationDetailTipBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final OperationDetailBinding operationListItemStub;

    public PageHomeOnboardingOperationDetailTipBinding(ConstraintLayout root, OperationDetailBinding operationListItemStub) {
        this.root = root;
        this.operationListItemStub = operationListItemStub;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
