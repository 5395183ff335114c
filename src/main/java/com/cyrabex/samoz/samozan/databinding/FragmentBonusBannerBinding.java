/*
 * Gives typed access to a layout's single sum text view, created by inflate and resolved by bind.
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
 * Binds the views of R.layout.fragment_bonus_banner, each found by its id.
 */
public final class FragmentBonusBannerBinding implements ViewBinding {
    /**
     * Returned by getRoot(); the cast in bind requires a LinearLayout root.
     */
    public final LinearLayout rootView;
    public final TextView sum;

    private FragmentBonusBannerBinding(LinearLayout rootView, TextView sum) {
        this.rootView = rootView;
        this.sum = sum;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentBonusBannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Adds the root to parent only when attachToParent is true, so that case needs a non-null
     * parent.
     */
    public static FragmentBonusBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_bonus_banner, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentBonusBannerBinding bind(View view) {
        int id;
        // With one lookup, the block either returns a binding or breaks with id equal to R.id.sum,
        // which the exception then names.
        missingId: {
            id = R.id.sum;
            TextView sum = ViewBindings.findChildViewById(view, id);
            if (sum == null) {
                break missingId;
            }
            return new FragmentBonusBannerBinding((LinearLayout) view, sum);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
