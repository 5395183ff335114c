/*
 * Gives typed access to a layout with an app bar, a material toolbar, a progress bar, a message
 * text, a RecyclerView and a save button. bind resolves the six views by id in order and either
 * builds the binding or throws for the first missing id. The inflate overloads only create the
 * view tree and delegate to bind.
 */
package com.cyrabex.samoz.samozan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyrabex.samoz.samozan.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Binds the views of R.layout.fragment_banners_control, each found by its id.
 */
public final class FragmentBannersControlBinding implements ViewBinding {
    /**
     * Returned by getRoot(); the cast in bind requires the layout root to be a LinearLayout.
     */
    public final LinearLayout rootView;
    public final AppBarLayout appBarLayout;
    public final MaterialToolbar toolbar;
    public final ProgressBar progress;
    public final TextView message;
    public final RecyclerView bannersRecycler;
    public final MaterialButton saveButton;

    private FragmentBannersControlBinding(LinearLayout rootView, AppBarLayout appBarLayout, MaterialToolbar toolbar, ProgressBar progress, TextView message, RecyclerView bannersRecycler, MaterialButton saveButton) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.toolbar = toolbar;
        this.progress = progress;
        this.message = message;
        this.bannersRecycler = bannersRecycler;
        this.saveButton = saveButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentBannersControlBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is inflated with attachToRoot false and added to parent only when attachToParent is
     * true, which then requires parent to be non-null.
     */
    public static FragmentBannersControlBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_banners_control, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentBannersControlBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(view, id);
            if (appBarLayout == null) {
                break missingId;
            }
            // findChildViewById is generic, so assigning its result to MaterialToolbar inserts a
            // cast. A view with this id but of another class fails here with ClassCastException
            // instead of reaching the null check.
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(view, id);
            if (progress == null) {
                break missingId;
            }
            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(view, id);
            if (message == null) {
                break missingId;
            }
            id = R.id.banners_recycler;
            RecyclerView bannersRecycler = ViewBindings.findChildViewById(view, id);
            if (bannersRecycler == null) {
                break missingId;
            }
            // This is the last lookup; if only save_button is absent, all earlier views resolve
            // and the exception names save_button.
            id = R.id.save_button;
            MaterialButton saveButton = ViewBindings.findChildViewById(view, id);
            if (saveButton == null) {
                break missingId;
            }
            return new FragmentBannersControlBinding((LinearLayout) view, appBarLayout, toolbar, progress, message, bannersRecycler, saveButton);
        }
        // Runs only after a break, with id holding the first missing view's id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
