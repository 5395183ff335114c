/*
 * Inflates the agreement fragment layout and keeps its content text, a text view under the
 * collapsing_toolbar id, a Material AppBarLayout and a Toolbar. inflate builds the view and passes
 * it to bind. bind resolves the four ids in order and throws on the first one absent, so a
 * returned holder has all fields set. The binding sets no text and installs no toolbar.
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
 * Binds the views of R.layout.fragment_agreement, each found by its id.
 */
public final class FragmentAgreementBinding implements ViewBinding {
    /**
     * The view given to bind, cast to LinearLayout and returned by getRoot.
     */
    public final LinearLayout rootView;
    public final TextView tvAgreementContent;
    /**
     * Looked up as a TextView under R.id.collapsing_toolbar. If that id held another view class,
     * bind would throw ClassCastException here rather than report it as missing.
     */
    public final TextView collapsingToolbar;
    /**
     * Material Components AppBarLayout found under R.id.app_bar_layout.
     */
    public final AppBarLayout appBarLayout;
    /**
     * androidx Toolbar found under R.id.toolbar. Installing it as the action bar is left to the
     * caller.
     */
    public final Toolbar toolbar;

    private FragmentAgreementBinding(LinearLayout rootView, TextView tvAgreementContent, TextView collapsingToolbar, AppBarLayout appBarLayout, Toolbar toolbar) {
        this.rootView = rootView;
        this.tvAgreementContent = tvAgreementContent;
        this.collapsingToolbar = collapsingToolbar;
        this.appBarLayout = appBarLayout;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent and no attaching. Fragments usually call the three-argument form with their
     * container and false instead.
     */
    public static FragmentAgreementBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentAgreementBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the return value as the layout root, not parent. attachToParent
        // true then needs a non-null parent for addView.
        View view = inflater.inflate(R.layout.fragment_agreement, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentAgreementBinding bind(View view) {
        int id;
        // Order is content, collapsing_toolbar, app_bar_layout, toolbar. The first null stops the
        // checks, with id naming the missing view.
        missingId: {
            id = R.id.tv_agreement_content;
            TextView tvAgreementContent = ViewBindings.findChildViewById(view, id);
            if (tvAgreementContent == null) {
                break missingId;
            }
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
            // Built only when all four lookups returned a view.
            return new FragmentAgreementBinding((LinearLayout) view, tvAgreementContent, collapsingToolbar, appBarLayout, toolbar);
        }
        // The message gives the resource name of the id that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
