/*
 * Gives typed access to a layout with an app bar, a toolbar and four text views. bind looks the
 * six views up by id in order and builds the instance only when every one is present; otherwise it
 * throws for the first absent id. The two inflate overloads are thin wrappers that create the tree
 * and then delegate to bind.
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
 * Binds the views of R.layout.fragment_already_registered, each found by its id.
 */
public final class FragmentAlreadyRegisteredBinding implements ViewBinding {
    /**
     * Held for getRoot(); the cast in bind fixes the layout's top element as a LinearLayout.
     */
    public final LinearLayout rootView;
    public final AppBarLayout appBarLayout;
    public final Toolbar toolbar;
    public final TextView tvAlreadySupport;
    public final TextView tvAlreadyEsia;
    public final TextView tvAlreadyInn;
    public final TextView tvAlreadyPhone;

    private FragmentAlreadyRegisteredBinding(LinearLayout rootView, AppBarLayout appBarLayout, Toolbar toolbar, TextView tvAlreadySupport, TextView tvAlreadyEsia, TextView tvAlreadyInn, TextView tvAlreadyPhone) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.toolbar = toolbar;
        this.tvAlreadySupport = tvAlreadySupport;
        this.tvAlreadyEsia = tvAlreadyEsia;
        this.tvAlreadyInn = tvAlreadyInn;
        this.tvAlreadyPhone = tvAlreadyPhone;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentAlreadyRegisteredBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is inflated with attachToRoot false and added only on request, so the binding is
     * built the same way whether or not it is attached. A true flag with a null parent ends in
     * NullPointerException at addView.
     */
    public static FragmentAlreadyRegisteredBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_already_registered, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentAlreadyRegisteredBinding bind(View view) {
        int id;
        // Each null check breaks out of this block with id still set to the failing lookup. So
        // when tv_already_inn is missing, the exception names tv_already_inn rather than the last
        // id in the list.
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
            id = R.id.tv_already_support;
            TextView tvAlreadySupport = ViewBindings.findChildViewById(view, id);
            if (tvAlreadySupport == null) {
                break missingId;
            }
            id = R.id.tv_already_esia;
            TextView tvAlreadyEsia = ViewBindings.findChildViewById(view, id);
            if (tvAlreadyEsia == null) {
                break missingId;
            }
            id = R.id.tv_already_inn;
            TextView tvAlreadyInn = ViewBindings.findChildViewById(view, id);
            if (tvAlreadyInn == null) {
                break missingId;
            }
            id = R.id.tv_already_phone;
            TextView tvAlreadyPhone = ViewBindings.findChildViewById(view, id);
            if (tvAlreadyPhone == null) {
                break missingId;
            }
            return new FragmentAlreadyRegisteredBinding((LinearLayout) view, appBarLayout, toolbar, tvAlreadySupport, tvAlreadyEsia, tvAlreadyInn, tvAlreadyPhone);
        }
        // Executed only after a break; getResourceName resolves the stored id to readable text for
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
