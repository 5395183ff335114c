package com.cyrabex.samoz.samozan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyrabex.samoz.samozan.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binds the views of R.layout.fragment_share_aceess_key, each found by its id.
 */
public final class FragmentShareAceessKeyBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AppBarLayout appBarLayout;
    public final LinearLayout buttonGroup;

    private FragmentShareAceessKeyBinding(LinearLayout rootView, AppBarLayout appBarLayout, LinearLayout buttonGroup) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.buttonGroup = buttonGroup;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentShareAceessKeyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentShareAceessKeyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_share_aceess_key, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentShareAceessKeyBinding bind(View view) {
        int id;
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
            return new FragmentShareAceessKeyBinding((LinearLayout) view, appBarLayout, buttonGroup);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
