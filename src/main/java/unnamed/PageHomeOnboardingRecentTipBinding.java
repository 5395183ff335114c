package unnamed;

import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binds the views of R.layout.page_home_onboarding_recent_tip: the header of the recent
 * operations. OnboardingAdapter finds them by id and builds this binding.
 */
public final class PageHomeOnboardingRecentTipBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView recentOperationsHeader;

    public PageHomeOnboardingRecentTipBinding(ConstraintLayout root, TextView recentOperationsHeader) {
        this.root = root;
        this.recentOperationsHeader = recentOperationsHeader;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
