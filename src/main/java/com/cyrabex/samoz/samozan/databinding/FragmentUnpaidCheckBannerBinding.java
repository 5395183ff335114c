/*
 * Binds a banner layout holding two required text views and exposes its LinearLayout root. bind
 * tries the two ids in order and throws a NullPointerException naming the first one that is
 * absent. The inflate overloads inflate without attaching, optionally add the view to parent, and
 * then call bind.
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
 * Binds the views of R.layout.fragment_unpaid_check_banner, each found by its id.
 */
public final class FragmentUnpaidCheckBannerBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvChecksCounter;
    public final TextView tvChecksSum;

    private FragmentUnpaidCheckBannerBinding(LinearLayout rootView, TextView tvChecksCounter, TextView tvChecksSum) {
        this.rootView = rootView;
        this.tvChecksCounter = tvChecksCounter;
        this.tvChecksSum = tvChecksSum;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentUnpaidCheckBannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentUnpaidCheckBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_unpaid_check_banner, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentUnpaidCheckBannerBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.tv_checks_counter;
            TextView tvChecksCounter = ViewBindings.findChildViewById(view, id);
            if (tvChecksCounter == null) {
                break missingId;
            }
            id = R.id.tv_checks_sum;
            // If tv_checks_counter was found but this lookup fails, id has already moved on to
            // R.id.tv_checks_sum, so the message names this view.
            TextView tvChecksSum = ViewBindings.findChildViewById(view, id);
            if (tvChecksSum == null) {
                break missingId;
            }
            // Throws ClassCastException if the root is not a LinearLayout.
            return new FragmentUnpaidCheckBannerBinding((LinearLayout) view, tvChecksCounter, tvChecksSum);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
