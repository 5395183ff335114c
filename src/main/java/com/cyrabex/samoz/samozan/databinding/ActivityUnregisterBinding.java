/*
 * Exposes the activity_unregister layout as typed fields: its LinearLayout root, app bar, toolbar,
 * a TextView, a RadioGroup and two RadioButtons. bind checks each of the six ids in turn and only
 * then builds the binding. Once callers hold an instance, they can use any field without null
 * checks.
 */
package com.cyrabex.samoz.samozan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyrabex.samoz.samozan.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binds the views of R.layout.activity_unregister, each found by its id.
 */
public final class ActivityUnregisterBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AppBarLayout appBarLayout;
    public final Toolbar toolbar;
    public final TextView unregisterApprove;
    public final RadioGroup unregisterChoose;
    /**
     * chooseLost and chooseRefuse are found by searching from the root view, not from
     * unregisterChoose. The binding holds them as separate references and does not itself tie them
     * to the group.
     */
    public final RadioButton chooseLost;
    public final RadioButton chooseRefuse;

    private ActivityUnregisterBinding(LinearLayout rootView, AppBarLayout appBarLayout, Toolbar toolbar, TextView unregisterApprove, RadioGroup unregisterChoose, RadioButton chooseLost, RadioButton chooseRefuse) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.toolbar = toolbar;
        this.unregisterApprove = unregisterApprove;
        this.unregisterChoose = unregisterChoose;
        this.chooseLost = chooseLost;
        this.chooseRefuse = chooseRefuse;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityUnregisterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityUnregisterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here. The explicit addView afterwards gives
        // the same placement as inflating attached, but the value passed to bind is still the
        // inflated root.
        View view = inflater.inflate(R.layout.activity_unregister, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Succeeds only when all six ids resolve under the given view. A view that is not this
     * layout's root either misses an id and throws NullPointerException, or fails the LinearLayout
     * cast.
     */
    public static ActivityUnregisterBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(view, id);
            if (appBarLayout == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.unregister_approve;
            TextView unregisterApprove = ViewBindings.findChildViewById(view, id);
            if (unregisterApprove == null) {
                break missingId;
            }
            id = R.id.unregister_choose;
            RadioGroup unregisterChoose = ViewBindings.findChildViewById(view, id);
            if (unregisterChoose == null) {
                break missingId;
            }
            id = R.id.choose_lost;
            RadioButton chooseLost = ViewBindings.findChildViewById(view, id);
            if (chooseLost == null) {
                break missingId;
            }
            id = R.id.choose_refuse;
            RadioButton chooseRefuse = ViewBindings.findChildViewById(view, id);
            if (chooseRefuse == null) {
                break missingId;
            }
            return new ActivityUnregisterBinding((LinearLayout) view, appBarLayout, toolbar, unregisterApprove, unregisterChoose, chooseLost, chooseRefuse);
        }
        // The id in the message is the one whose lookup returned null. For instance, a missing
        // choose_refuse is reported after the five earlier lookups have succeeded.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
