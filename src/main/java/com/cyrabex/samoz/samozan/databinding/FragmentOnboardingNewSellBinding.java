/*
 * Exposes the root LinearLayout and the exit TextView of the new-sell onboarding layout. Instances
 * come only from bind, either called directly on an inflated view or through the inflate
 * overloads, which inflate without attaching and optionally add the view to a parent.
 */
package com.cyrabex.samoz.samozan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyrabex.samoz.samozan.R;

/**
 * Binds the views of R.layout.fragment_onboarding_new_sell, each found by its id.
 */
public final class FragmentOnboardingNewSellBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView exitOnboarding;

    private FragmentOnboardingNewSellBinding(LinearLayout rootView, TextView exitOnboarding) {
        this.rootView = rootView;
        this.exitOnboarding = exitOnboarding;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentOnboardingNewSellBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater only for layout params. A true attachToParent with a
     * null parent throws NullPointerException at addView.
     */
    public static FragmentOnboardingNewSellBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_onboarding_new_sell, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * exit_onboarding is the single required child; its absence breaks to the throw, which names
     * that id. The root must be a LinearLayout, or the cast in the return throws
     * ClassCastException.
     */
    public static FragmentOnboardingNewSellBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.exit_onboarding;
            TextView exitOnboarding = ViewBindings.findChildViewById(view, id);
            if (exitOnboarding == null) {
                break missingId;
            }
            return new FragmentOnboardingNewSellBinding((LinearLayout) view, exitOnboarding);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
