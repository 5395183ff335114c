/*
 * Gives typed access to a layout's exit text and circle button, built by inflate and then resolved
 * by bind.
 */
package com.cyrabex.samoz.samozan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyrabex.samoz.samozan.R;

/**
 * Binds the views of R.layout.fragment_bill_onboarding, each found by its id.
 */
public final class FragmentBillOnboardingBinding implements ViewBinding {
    /**
     * Returned by getRoot(); bind casts the inflated root to LinearLayout.
     */
    public final LinearLayout rootView;
    public final TextView exitOnboarding;
    public final Button oBillCircleButton;

    private FragmentBillOnboardingBinding(LinearLayout rootView, TextView exitOnboarding, Button oBillCircleButton) {
        this.rootView = rootView;
        this.exitOnboarding = exitOnboarding;
        this.oBillCircleButton = oBillCircleButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentBillOnboardingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches by itself. The root joins parent only when attachToParent is true,
     * and in that case parent must be non-null.
     */
    public static FragmentBillOnboardingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_bill_onboarding, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentBillOnboardingBinding bind(View view) {
        int id;
        // The two lookups run in order, and a null from either breaks out with id left on it. So
        // if exit_onboarding is missing, the exception names it and o_bill_circle_button is never
        // searched.
        missingId: {
            id = R.id.exit_onboarding;
            TextView exitOnboarding = ViewBindings.findChildViewById(view, id);
            if (exitOnboarding == null) {
                break missingId;
            }
            id = R.id.o_bill_circle_button;
            Button oBillCircleButton = ViewBindings.findChildViewById(view, id);
            if (oBillCircleButton == null) {
                break missingId;
            }
            return new FragmentBillOnboardingBinding((LinearLayout) view, exitOnboarding, oBillCircleButton);
        }
        // Reached only by a break; the resource name replaces the raw integer in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
