/*
 * Gives the fragment_share_aceess_key screen typed fields for its app bar, toolbar, button group,
 * two TextViews and two Buttons under a LinearLayout root. Both inflate overloads funnel into
 * bind, which is also the entry point for a tree inflated elsewhere. bind tries seven ids in order
 * and, at the first null, throws a NullPointerException carrying that id's resource name, so a
 * returned instance has every field set.
 */
package com.cyrabex.samoz.samozan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyrabex.samoz.samozan.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binds the views of R.layout.fragment_share_aceess_key, each found by its id.
 */
public final class FragmentShareAceessKeyBinding implements ViewBinding {
    /**
     * Same object as the view given to bind, cast to LinearLayout, and what getRoot returns.
     */
    public final LinearLayout rootView;
    public final AppBarLayout appBarLayout;
    public final LinearLayout buttonGroup;
    public final TextView keyCreatedTextView;
    public final TextView accessKeyExpirationTextView;
    /**
     * shareAccessKeyButton and closeButton are both Buttons looked up by separate ids, so swapping
     * their ids in the layout swaps the fields without any error here.
     */
    public final Button shareAccessKeyButton;
    public final Button closeButton;
    public final Toolbar toolbar;

    private FragmentShareAceessKeyBinding(LinearLayout rootView, AppBarLayout appBarLayout, LinearLayout buttonGroup, TextView keyCreatedTextView, TextView accessKeyExpirationTextView, Button shareAccessKeyButton, Button closeButton, Toolbar toolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.buttonGroup = buttonGroup;
        this.keyCreatedTextView = keyCreatedTextView;
        this.accessKeyExpirationTextView = accessKeyExpirationTextView;
        this.shareAccessKeyButton = shareAccessKeyButton;
        this.closeButton = closeButton;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentShareAceessKeyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater only for layout parameters; whether to attach is
     * decided by attachToParent and carried out with addView.
     */
    public static FragmentShareAceessKeyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_share_aceess_key, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentShareAceessKeyBinding bind(View view) {
        int id;
        // Order of checks: app_bar_layout, button_group, key_created_text_view,
        // access_key_expiration_text_view, share_access_key_button, close_button, toolbar; with
        // several missing, the earliest in this order is the one reported.
        missingId: {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(view, id);
            if (appBarLayout == null) {
                break missingId;
            }
            id = R.id.button_group;
            LinearLayout buttonGroup = ViewBindings.findChildViewById(view, id);
            if (buttonGroup == null) {
                break missingId;
            }
            id = R.id.key_created_text_view;
            TextView keyCreatedTextView = ViewBindings.findChildViewById(view, id);
            if (keyCreatedTextView == null) {
                break missingId;
            }
            id = R.id.access_key_expiration_text_view;
            TextView accessKeyExpirationTextView = ViewBindings.findChildViewById(view, id);
            if (accessKeyExpirationTextView == null) {
                break missingId;
            }
            id = R.id.share_access_key_button;
            Button shareAccessKeyButton = ViewBindings.findChildViewById(view, id);
            if (shareAccessKeyButton == null) {
                break missingId;
            }
            id = R.id.close_button;
            Button closeButton = ViewBindings.findChildViewById(view, id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            return new FragmentShareAceessKeyBinding((LinearLayout) view, appBarLayout, buttonGroup, keyCreatedTextView, accessKeyExpirationTextView, shareAccessKeyButton, closeButton, toolbar);
        }
        // NullPointerException is unchecked, so inflate and bind declare nothing and a missing
        // view surfaces as a runtime failure at the call site.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
