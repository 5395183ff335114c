package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

/**
 * Binds the views of R.layout.page_redesigned_home_onboarding_menu_tip: the guidelines around the
 * bottom navigation. OnboardingTipAdapter finds them by id and builds this binding.
 */
public final class PageRedesignedHomeOnboardingMenuTipBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Guideline bottomNavigationGuideline;
    public final Guideline topNavigationGuideline;

    public PageRedesignedHomeOnboardingMenuTipBinding(ConstraintLayout root, Guideline bottomNavigationGuideline, Guideline topNavigationGuideline) {
        this.root = root;
        this.bottomNavigationGuideline = bottomNavigationGuideline;
        this.topNavigationGuideline = topNavigationGuideline;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
