/*
 * Gives typed access to the views of the history screen layout, whose root must be a LinearLayout
 * holding an offline notice, an app bar with its toolbar, a RecyclerView and a message text. Both
 * inflate overloads end in bind, which can also be called on a view inflated elsewhere. bind
 * checks the five children in a fixed order and throws on the first one absent, so any instance it
 * returns holds non-null references to all of them.
 */
package com.cyrabex.samoz.samozan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyrabex.samoz.samozan.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binds the views of R.layout.pfr_history_activity, each found by its id.
 */
public final class PfrHistoryActivityBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView offlineStateTextView;
    public final AppBarLayout appBar;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;
    public final TextView messageText;

    private PfrHistoryActivityBinding(LinearLayout rootView, TextView offlineStateTextView, AppBarLayout appBar, RecyclerView recyclerView, Toolbar toolbar, TextView messageText) {
        this.rootView = rootView;
        this.offlineStateTextView = offlineStateTextView;
        this.appBar = appBar;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.messageText = messageText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PfrHistoryActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PfrHistoryActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false and adds the view afterwards, because inflating with
        // true would return the parent, and bind must receive the layout's own root.
        View view = inflater.inflate(R.layout.pfr_history_activity, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(view);
        }
        return bind(view);
    }

    public static PfrHistoryActivityBinding bind(View view) {
        int id;
        // Each failed lookup leaves id on the missing view's id and breaks out, so the one throw
        // below names it: if recycler_view is absent, the message carries that id's resource name.
        missingId: {
            id = R.id.offline_state_text_view;
            TextView offlineStateTextView = ViewBindings.findChildViewById(view, id);
            if (offlineStateTextView == null) {
                break missingId;
            }
            id = R.id.app_bar;
            AppBarLayout appBar = ViewBindings.findChildViewById(view, id);
            if (appBar == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.message_text;
            TextView messageText = ViewBindings.findChildViewById(view, id);
            if (messageText == null) {
                break missingId;
            }
            // The root cast runs only after all children are found; a root of another type throws
            // ClassCastException here.
            return new PfrHistoryActivityBinding((LinearLayout) view, offlineStateTextView, appBar, recyclerView, toolbar, messageText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
