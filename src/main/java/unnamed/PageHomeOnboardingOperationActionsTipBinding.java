package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binds the views of R.layout.page_home_onboarding_operation_actions_tip: the sample operation
 * row and the row with its menu. OnboardingAdapter finds them by id and builds this binding.
 */
public final class PageHomeOnboardingOperationActionsTipBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final OperationDetailBinding operationListItemStub;
    public final ConstraintLayout operationListItemWithMenuStub;

    public PageHomeOnboardingOperationActionsTipBinding(ConstraintLayout root, OperationDetailBinding operationListItemStub, ConstraintLayout operationListItemWithMenuStub) {
        this.root = root;
        this.operationListItemStub = operationListItemStub;
        this.operationListItemWithMenuStub = operationListItemWithMenuStub;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
