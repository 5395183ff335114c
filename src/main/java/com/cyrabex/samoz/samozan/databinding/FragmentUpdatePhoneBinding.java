/*
 * Binds the phone update screen: an app bar, a toolbar, a collapsing_toolbar text view, a
 * change_number text view, an edit field, and an offline container that gets its own nested
 * OfflineCurtainBinding. bind resolves the six views in a fixed order, stops at the first null and
 * throws naming it. Only when all six are present does it bind the nested container and build the
 * binding. The inflate overloads pass the inflated root to bind after an optional manual attach.
 */
package com.cyrabex.samoz.samozan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyrabex.samoz.samozan.R;
import com.google.android.material.appbar.AppBarLayout;
import unnamed.OfflineCurtainBinding;

/**
 * Binds the views of R.layout.fragment_update_phone, each found by its id.
 */
public final class FragmentUpdatePhoneBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * This field is typed TextView although its id is collapsing_toolbar. bind assigns whatever
     * view carries that id to TextView, so a view of another type fails there with
     * ClassCastException.
     */
    public final TextView collapsingToolbar;
    public final AppBarLayout appBarLayout;
    public final Toolbar toolbar;
    public final TextView changeNumber;
    public final EditText phoneEdit;
    public final OfflineCurtainBinding offlineCurtainContainer;

    private FragmentUpdatePhoneBinding(LinearLayout rootView, TextView collapsingToolbar, AppBarLayout appBarLayout, Toolbar toolbar, TextView changeNumber, EditText phoneEdit, OfflineCurtainBinding offlineCurtainContainer) {
        this.rootView = rootView;
        this.collapsingToolbar = collapsingToolbar;
        this.appBarLayout = appBarLayout;
        this.toolbar = toolbar;
        this.changeNumber = changeNumber;
        this.phoneEdit = phoneEdit;
        this.offlineCurtainContainer = offlineCurtainContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentUpdatePhoneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentUpdatePhoneBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that bind receives the inflated root rather than parent. If
        // attachToParent is true, parent must be non-null.
        View view = inflater.inflate(R.layout.fragment_update_phone, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentUpdatePhoneBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.collapsing_toolbar;
            TextView collapsingToolbar = ViewBindings.findChildViewById(view, id);
            if (collapsingToolbar == null) {
                break missingId;
            }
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
            id = R.id.change_number;
            TextView changeNumber = ViewBindings.findChildViewById(view, id);
            if (changeNumber == null) {
                break missingId;
            }
            id = R.id.phone_edit;
            EditText phoneEdit = ViewBindings.findChildViewById(view, id);
            if (phoneEdit == null) {
                break missingId;
            }
            // The container is found as a plain View. Its typed children are left to
            // OfflineCurtainBinding.bind, which runs only after this lookup succeeds.
            id = R.id.offline_curtain_container;
            View offlineCurtainContainerView = ViewBindings.findChildViewById(view, id);
            if (offlineCurtainContainerView == null) {
                break missingId;
            }
            OfflineCurtainBinding offlineCurtainContainer = OfflineCurtainBinding.bind(offlineCurtainContainerView);
            // Throws ClassCastException if the root is not a LinearLayout.
            return new FragmentUpdatePhoneBinding((LinearLayout) view, collapsingToolbar, appBarLayout, toolbar, changeNumber, phoneEdit, offlineCurtainContainer);
        }
        // For example, if phone_edit were missing, collapsing_toolbar through change_number would
        // already have been found, and id would equal R.id.phone_edit when the message is built.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
