package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

/**
 * Binds the views of R.layout.page_home_onboarding_new_sell_tip: the guideline above the bottom
 * bar. OnboardingAdapter finds them by id and builds this binding.
 */
public final class PageHomeOnboardingNewSellTipBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Guideline bottomGuideline;

    public PageHomeOnboardingNewSellTipBinding(ConstraintLayout root, Guideline bottomGuideline) {
        this.root = root;
        this.bottomGuideline = bottomGuideline;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
