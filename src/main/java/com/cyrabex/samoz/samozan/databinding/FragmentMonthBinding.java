/*
 * Wraps one inflated month layout and exposes its root LinearLayout and the month name TextView as
 * final fields. Both inflate overloads end in bind, which looks up the view and builds the
 * instance, so bind can also be called directly on a view that was already inflated elsewhere.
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
 * Binds the views of R.layout.fragment_month, each found by its id.
 */
public final class FragmentMonthBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView monthName;

    private FragmentMonthBinding(LinearLayout rootView, TextView monthName) {
        this.rootView = rootView;
        this.monthName = monthName;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentMonthBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated with attachToRoot false, so a non-null parent only supplies
     * layout params. Attaching happens afterwards through addView, which throws
     * NullPointerException if attachToParent is true and parent is null.
     */
    public static FragmentMonthBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_month, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentMonthBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.month_name;
            TextView monthName = ViewBindings.findChildViewById(view, id);
            if (monthName == null) {
                break missingId;
            }
            return new FragmentMonthBinding((LinearLayout) view, monthName);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
