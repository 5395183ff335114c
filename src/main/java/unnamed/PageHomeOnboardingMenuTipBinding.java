package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

/**
 * Binds the views of R.layout.page_home_onboarding_menu_tip: the guideline of the bottom
 * navigation. OnboardingAdapter finds them by id and builds this binding.
 */
public final class PageHomeOnboardingMenuTipBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Guideline bottomNavigationGuideline;

    public PageHomeOnboardingMenuTipBinding(ConstraintLayout root, Guideline bottomNavigationGuideline) {
        this.root = root;
        this.bottomNavigationGuideline = bottomNavigationGuideline;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
