package unnamed;

import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binds the views of R.layout.page_home_onboarding_preliminary_amount_tip: the preliminary tax
 * amount. OnboardingAdapter finds them by id and builds this binding.
 */
public final class PageHomeOnboardingPreliminaryAmountTipBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView tax;

    public PageHomeOnboardingPreliminaryAmountTipBinding(ConstraintLayout root, TextView tax) {
        this.root = root;
        this.tax = tax;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
