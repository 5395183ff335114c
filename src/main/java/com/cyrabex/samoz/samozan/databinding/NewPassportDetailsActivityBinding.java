/*
 * Binds a passport details screen made of text views plus an app bar and a toolbar, all of them
 * required. bind looks up nine descendants of the root in a fixed order and stops at the first one
 * not found, throwing a NullPointerException that names it. Otherwise it casts the root to
 * LinearLayout and builds a binding with every field non-null. The inflate overloads only inflate,
 * optionally attach by hand, and hand the root to bind.
 */
package com.cyrabex.samoz.samozan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyrabex.samoz.samozan.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binds the views of R.layout.new_passport_details_activity, each found by its id.
 */
public final class NewPassportDetailsActivityBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AppBarLayout appBarLayout;
    public final TextView serial;
    public final TextView num;
    public final TextView state;
    public final TextView dateGet;
    public final TextView dateBirth;
    public final TextView placeBirth;
    public final TextView regAddress;
    public final Toolbar toolbar;

    /**
     * The constructor is private, so each instance comes from bind after all nine lookups have
     * succeeded.
     */
    private NewPassportDetailsActivityBinding(LinearLayout rootView, AppBarLayout appBarLayout, TextView serial, TextView num, TextView state, TextView dateGet, TextView dateBirth, TextView placeBirth, TextView regAddress, Toolbar toolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.serial = serial;
        this.num = num;
        this.state = state;
        this.dateGet = dateGet;
        this.dateBirth = dateBirth;
        this.placeBirth = placeBirth;
        this.regAddress = regAddress;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static NewPassportDetailsActivityBinding inflate(LayoutInflater inflater) {
        // With no parent, no layout params are generated for the root and nothing is attached.
        return inflate(inflater, null, false);
    }

    public static NewPassportDetailsActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that bind gets the inflated root, not parent. When
        // attachToParent is true, parent must be non-null, or addView throws.
        View view = inflater.inflate(R.layout.new_passport_details_activity, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static NewPassportDetailsActivityBinding bind(View view) {
        int id;
        // Every failed lookup breaks to the throw after this block, with id still holding the id
        // just searched for.
        missingId: {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(view, id);
            if (appBarLayout == null) {
                break missingId;
            }
            id = R.id.serial;
            TextView serial = ViewBindings.findChildViewById(view, id);
            if (serial == null) {
                break missingId;
            }
            id = R.id.num;
            TextView num = ViewBindings.findChildViewById(view, id);
            if (num == null) {
                break missingId;
            }
            id = R.id.state;
            TextView state = ViewBindings.findChildViewById(view, id);
            if (state == null) {
                break missingId;
            }
            id = R.id.date_get;
            TextView dateGet = ViewBindings.findChildViewById(view, id);
            if (dateGet == null) {
                break missingId;
            }
            id = R.id.date_birth;
            TextView dateBirth = ViewBindings.findChildViewById(view, id);
            if (dateBirth == null) {
                break missingId;
            }
            id = R.id.place_birth;
            TextView placeBirth = ViewBindings.findChildViewById(view, id);
            if (placeBirth == null) {
                break missingId;
            }
            id = R.id.reg_address;
            TextView regAddress = ViewBindings.findChildViewById(view, id);
            if (regAddress == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // Throws ClassCastException if the root is not a LinearLayout.
            return new NewPassportDetailsActivityBinding((LinearLayout) view, appBarLayout, serial, num, state, dateGet, dateBirth, placeBirth, regAddress, toolbar);
        }
        // For example, with serial and num present but state absent, the fourth lookup breaks with
        // id set to R.id.state, and getResourceName turns it into the resource name used in the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
