/*
 * Hosts the redesigned home onboarding menu tip, passing the binding's root ConstraintLayout and
 * the bottom_navigation view found in the given view to OnboardingTipViewHolder. On bind it moves
 * the binding's two guidelines to the top and bottom edges of the inherited contentView's bounds.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.gnivts.selfemployed.R;

public final class BottomNavInsetsGuidelines extends OnboardingTipViewHolder {
    public final PageRedesignedHomeOnboardingMenuTipBinding binding;

    public BottomNavInsetsGuidelines(PageRedesignedHomeOnboardingMenuTipBinding binding, View view) {
        super(rootOf(binding), bottomNavOf(view));
        this.binding = binding;
    }

    private static ConstraintLayout rootOf(PageRedesignedHomeOnboardingMenuTipBinding binding) {
        // The cast throws ClassCastException if the binding root is not a ConstraintLayout.
        ConstraintLayout root = (ConstraintLayout) binding.root;
        return root;
    }

    private static View bottomNavOf(View view) {
        // findViewById returns null if the given view holds no view with this id.
        View findViewById = view.findViewById(R.id.bottom_navigation);
        return findViewById;
    }

    @Override // unnamed.OnboardingTipViewHolder
    public final void bind(LayoutState layoutState) {
        Rect bounds = RectUtils.getBounds(this.contentView);
        // Both guidelines use begin offsets, so each is placed at a distance from the layout's
        // start edge equal to that bound.
        this.binding.topNavigationGuideline.setGuidelineBegin(bounds.top);
        this.binding.bottomNavigationGuideline.setGuidelineBegin(bounds.bottom);
    }
}
