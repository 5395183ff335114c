/*
 * Holds typed references to the close and next buttons, the page pager and the dot indicator of
 * the onboarding home screen. bind looks up the four views in order and fails on the first absent
 * one. Here the field names differ from the layout ids, so bind is where each field is mapped to
 * its id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.gnivts.selfemployed.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds the views of R.layout.fragment_onboarding_home, each found by its id.
 */
public final class FragmentOnboardingHomeBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton closeButton;
    public final MaterialButton nextButton;
    public final ViewPager2 viewPager;
    public final TabLayout layoutDots;

    /**
     * Public, unlike the private constructors of the sibling bindings, so code can build an
     * instance without the null checks in bind.
     */
    public FragmentOnboardingHomeBinding(ConstraintLayout rootView, MaterialButton closeButton, MaterialButton nextButton, ViewPager2 viewPager, TabLayout layoutDots) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.nextButton = nextButton;
        this.viewPager = viewPager;
        this.layoutDots = layoutDots;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Only the three-argument inflate exists for this layout. It inflates without attaching and
     * then adds the view to the parent by hand, which means parent must be non-null when
     * attachToParent is true.
     */
    public static FragmentOnboardingHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_onboarding_home, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Maps the fields to their ids: closeButton to close_onboarding, nextButton to
     * next_onboarding, viewPager to onboarding_pages, and layoutDots to tabDots.
     */
    public static FragmentOnboardingHomeBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.close_onboarding;
            MaterialButton closeButton = ViewBindings.findChildViewById(view, id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.next_onboarding;
            MaterialButton nextButton = ViewBindings.findChildViewById(view, id);
            if (nextButton == null) {
                break missingId;
            }
            id = R.id.onboarding_pages;
            ViewPager2 viewPager = ViewBindings.findChildViewById(view, id);
            if (viewPager == null) {
                break missingId;
            }
            id = R.id.tabDots;
            TabLayout layoutDots = ViewBindings.findChildViewById(view, id);
            if (layoutDots == null) {
                break missingId;
            }
            // Casting the root to ConstraintLayout throws ClassCastException if the layout's root
            // element is of another type.
            return new FragmentOnboardingHomeBinding((ConstraintLayout) view, closeButton, nextButton, viewPager, layoutDots);
        }
        // Reached only through a break, with id set to the id whose lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
