/*
 * Binds the activity_main_pfr layout: an app bar with toolbar, a scrolling content area, six text
 * views (pension_calc, faq, support, input_count, history_pfr, control_incoming) and an offline
 * section under no_connection. bind resolves all ten ids in order, and only then wraps the
 * no_connection view in a nested binding and builds this holder. A missing id therefore stops the
 * process before any nested binding is created. The inflate overloads just produce the root view
 * and delegate to bind.
 */
package com.cyrabex.samoz.samozan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyrabex.samoz.samozan.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binds the views of R.layout.activity_main_pfr, each found by its id.
 */
public final class ActivityMainPfrBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AppBarLayout appBarLayout;
    public final NestedScrollView scrollableContent;
    public final Toolbar toolbar;
    public final TextView pensionCalc;
    public final TextView faq;
    public final TextView support;
    public final TextView inputCount;
    public final TextView historyPfr;
    public final TextView controlIncoming;
    /**
     * Nested binding, not a View: it is created from the view found under no_connection when the
     * constructor call in bind is evaluated.
     */
    public final unnamed.OfflineCurtainBinding noConnection;

    private ActivityMainPfrBinding(LinearLayout rootView, AppBarLayout appBarLayout, NestedScrollView scrollableContent, Toolbar toolbar, TextView pensionCalc, TextView faq, TextView support, TextView inputCount, TextView historyPfr, TextView controlIncoming, unnamed.OfflineCurtainBinding noConnection) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.scrollableContent = scrollableContent;
        this.toolbar = toolbar;
        this.pensionCalc = pensionCalc;
        this.faq = faq;
        this.support = support;
        this.inputCount = inputCount;
        this.historyPfr = historyPfr;
        this.controlIncoming = controlIncoming;
        this.noConnection = noConnection;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityMainPfrBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent, when given, supplies layout params during inflation, but the inflater never
     * attaches; attachment is done by addView only when attachToParent is true.
     */
    public static ActivityMainPfrBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_main_pfr, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * id tracks the lookup in progress, so the message reports exactly the first absent id. For
     * example, with faq and history_pfr both missing, app_bar_layout, scrollable_content, toolbar
     * and pension_calc are found, faq fails, and the remaining five lookups never run.
     */
    public static ActivityMainPfrBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(view, id);
            if (appBarLayout == null) {
                break missingId;
            }
            id = R.id.scrollable_content;
            NestedScrollView scrollableContent = ViewBindings.findChildViewById(view, id);
            if (scrollableContent == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.pension_calc;
            TextView pensionCalc = ViewBindings.findChildViewById(view, id);
            if (pensionCalc == null) {
                break missingId;
            }
            id = R.id.faq;
            TextView faq = ViewBindings.findChildViewById(view, id);
            if (faq == null) {
                break missingId;
            }
            id = R.id.support;
            TextView support = ViewBindings.findChildViewById(view, id);
            if (support == null) {
                break missingId;
            }
            id = R.id.input_count;
            TextView inputCount = ViewBindings.findChildViewById(view, id);
            if (inputCount == null) {
                break missingId;
            }
            id = R.id.history_pfr;
            TextView historyPfr = ViewBindings.findChildViewById(view, id);
            if (historyPfr == null) {
                break missingId;
            }
            id = R.id.control_incoming;
            TextView controlIncoming = ViewBindings.findChildViewById(view, id);
            if (controlIncoming == null) {
                break missingId;
            }
            id = R.id.no_connection;
            // Held as a plain View here; its typed wrapper is created only after this null check
            // succeeds.
            View noConnection = ViewBindings.findChildViewById(view, id);
            if (noConnection == null) {
                break missingId;
            }
            // unnamed.OfflineCurtainBinding.bind is evaluated as a constructor argument, after
            // every id has resolved; any exception it throws propagates from bind instead of the
            // missing-id message below.
            return new ActivityMainPfrBinding((LinearLayout) view, appBarLayout, scrollableContent, toolbar, pensionCalc, faq, support, inputCount, historyPfr, controlIncoming, unnamed.OfflineCurtainBinding.bind(noConnection));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
