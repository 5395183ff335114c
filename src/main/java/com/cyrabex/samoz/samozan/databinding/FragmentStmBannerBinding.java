/*
 * Wraps the fragment_stm_banner tree into a binding whose one checked child is the alert_title
 * TextView, either from a fresh inflate or from an existing view given to bind.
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
 * Binds the views of R.layout.fragment_stm_banner, each found by its id.
 */
public final class FragmentStmBannerBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to LinearLayout, so a layout with a different root type fails
     * with ClassCastException once alert_title is found.
     */
    public final LinearLayout rootView;
    public final TextView alertTitle;

    private FragmentStmBannerBinding(LinearLayout rootView, TextView alertTitle) {
        this.rootView = rootView;
        this.alertTitle = alertTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentStmBannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentStmBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the root rather than the parent reaches bind.
        View view = inflater.inflate(R.layout.fragment_stm_banner, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentStmBannerBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.alert_title;
            TextView alertTitle = ViewBindings.findChildViewById(view, id);
            if (alertTitle == null) {
                break missingId;
            }
            return new FragmentStmBannerBinding((LinearLayout) view, alertTitle);
        }
        // With a single lookup, a throw here always names alert_title.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
