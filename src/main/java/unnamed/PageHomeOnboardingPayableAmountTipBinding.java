package unnamed;

import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binds the views of R.layout.page_home_onboarding_payable_amount_tip: the payable amount.
 * OnboardingAdapter finds them by id and builds this binding.
 */
public final class PageHomeOnboardingPayableAmountTipBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView payable;

    public PageHomeOnboardingPayableAmountTipBinding(ConstraintLayout root, TextView payable) {
        this.root = root;
        this.payable = payable;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
