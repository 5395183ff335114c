/*
 * Gives typed access to the fragment_phones_list tree: its LinearLayout root plus the app bar,
 * toolbar and phone RecyclerView. Both inflate overloads end in bind, so a freshly inflated tree
 * and one built elsewhere pass the same required-view checks, applied in a fixed order.
 */
package com.cyrabex.samoz.samozan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyrabex.samoz.samozan.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binds the views of R.layout.fragment_phones_list, each found by its id.
 */
public final class FragmentPhonesListBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AppBarLayout appBarLayout;
    public final RecyclerView rvPhones;
    public final Toolbar toolbar;

    private FragmentPhonesListBinding(LinearLayout rootView, AppBarLayout appBarLayout, RecyclerView rvPhones, Toolbar toolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.rvPhones = rvPhones;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentPhonesListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it; the
     * single-argument overload passes null with false, which skips that call.
     */
    public static FragmentPhonesListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_phones_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentPhonesListBinding bind(View view) {
        int id;
        // Each lookup first stores its id in id, then a null result breaks out of the labeled
        // block, so the throw below reads the id that failed; e.g. if rv_phones and toolbar are
        // both absent, the break happens at rv_phones and only that name is reported.
        missingId: {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(view, id);
            if (appBarLayout == null) {
                break missingId;
            }
            id = R.id.rv_phones;
            RecyclerView rvPhones = ViewBindings.findChildViewById(view, id);
            if (rvPhones == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            return new FragmentPhonesListBinding((LinearLayout) view, appBarLayout, rvPhones, toolbar);
        }
        // Java keeps labels and variables in separate namespaces, so this local can share the
        // label's name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
