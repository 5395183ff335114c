package unnamed;

import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binds the views of R.layout.page_home_onboarding_income_tip: the income summary.
 * OnboardingAdapter finds them by id and builds this binding.
 */
public final class PageHomeOnboardingIncomeTipBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView onboardingIncomeSummary;

    public PageHomeOnboardingIncomeTipBinding(ConstraintLayout root, TextView onboardingIncomeSummary) {
        this.root = root;
        this.onboardingIncomeSummary = onboardingIncomeSummary;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
