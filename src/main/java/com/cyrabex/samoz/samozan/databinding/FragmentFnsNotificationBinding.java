/*
 * Binds a LinearLayout-rooted layout with two TextViews, alertTitle and alertComment. inflate
 * delegates to bind, which returns an instance with both set or throws.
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
 * Binds the views of R.layout.fragment_fns_notification, each found by its id.
 */
public final class FragmentFnsNotificationBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView alertTitle;
    public final TextView alertComment;

    private FragmentFnsNotificationBinding(LinearLayout rootView, TextView alertTitle, TextView alertComment) {
        this.rootView = rootView;
        this.alertTitle = alertTitle;
        this.alertComment = alertComment;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentFnsNotificationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is always inflated unattached. Attaching happens afterward through addView, which
     * needs a non-null parent when attachToParent is true.
     */
    public static FragmentFnsNotificationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_fns_notification, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentFnsNotificationBinding bind(View view) {
        int id;
        // alert_title is searched first and alert_comment second. The label lets either null
        // result jump straight to the throw, with id still holding the id that failed.
        missingId: {
            id = R.id.alert_title;
            TextView alertTitle = ViewBindings.findChildViewById(view, id);
            if (alertTitle == null) {
                break missingId;
            }
            id = R.id.alert_comment;
            TextView alertComment = ViewBindings.findChildViewById(view, id);
            if (alertComment == null) {
                break missingId;
            }
            return new FragmentFnsNotificationBinding((LinearLayout) view, alertTitle, alertComment);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
