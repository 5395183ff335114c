/*
 * Holds typed references to the views of the activity_bill_no_internet layout: a LinearLayout root
 * with an app bar, a scrolling content area and a continue_to_main text view. Both inflate
 * overloads end in bind. bind looks up each required id under the root, then either builds the
 * holder or throws naming the first id it could not find. The fields are final and set once in the
 * private constructor, so an instance exists only when every lookup succeeded.
 */
package com.cyrabex.samoz.samozan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyrabex.samoz.samozan.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binds the views of R.layout.activity_bill_no_internet, each found by its id.
 */
public final class ActivityBillNoInternetBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AppBarLayout appBarLayout;
    public final TextView continueToMain;
    public final NestedScrollView scrollableContent;

    private ActivityBillNoInternetBinding(LinearLayout rootView, AppBarLayout appBarLayout, TextView continueToMain, NestedScrollView scrollableContent) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.continueToMain = continueToMain;
        this.scrollableContent = scrollableContent;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityBillNoInternetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false and adds the view itself afterwards; passing parent
     * still lets the root receive layout params suited to that parent. With attachToParent true
     * the parent must be non-null, since addView is called on it.
     */
    public static ActivityBillNoInternetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_bill_no_internet, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityBillNoInternetBinding bind(View view) {
        int id;
        // id is updated before each lookup, so at a break it still holds the id that failed. If
        // app_bar_layout is found but continue_to_main is not, the message names continue_to_main
        // and scrollable_content is never searched.
        missingId: {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(view, id);
            if (appBarLayout == null) {
                break missingId;
            }
            id = R.id.continue_to_main;
            TextView continueToMain = ViewBindings.findChildViewById(view, id);
            if (continueToMain == null) {
                break missingId;
            }
            id = R.id.scrollable_content;
            NestedScrollView scrollableContent = ViewBindings.findChildViewById(view, id);
            if (scrollableContent == null) {
                break missingId;
            }
            return new ActivityBillNoInternetBinding((LinearLayout) view, appBarLayout, continueToMain, scrollableContent);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
