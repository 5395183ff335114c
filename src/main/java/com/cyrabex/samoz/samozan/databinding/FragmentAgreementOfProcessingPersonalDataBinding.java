/*
 * Gives callers typed access to the views of one inflated layout: a title text, an app bar, a
 * toolbar, a description text, an approve button and one more text view. Control runs from inflate
 * to bind to the private constructor. inflate builds the view tree, and bind resolves six children
 * by id in a fixed order. It then either passes them all on or throws for the first one it cannot
 * find, and the instance keeps nothing beyond these final references.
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
import com.google.android.material.button.MaterialButton;

/**
 * Binds the views of R.layout.fragment_agreement_of_processing_personal_data, each found by its id.
 */
public final class FragmentAgreementOfProcessingPersonalDataBinding implements ViewBinding {
    /**
     * Top of the inflated tree and the value of getRoot(); bind casts its argument to
     * LinearLayout, so the layout's outermost element must be one.
     */
    public final LinearLayout rootView;
    public final TextView collapsingToolbar;
    public final AppBarLayout appBarLayout;
    public final TextView description;
    public final MaterialButton approve;
    public final Toolbar toolbar;
    public final TextView multilineHeight;

    private FragmentAgreementOfProcessingPersonalDataBinding(LinearLayout rootView, TextView collapsingToolbar, AppBarLayout appBarLayout, TextView description, MaterialButton approve, Toolbar toolbar, TextView multilineHeight) {
        this.rootView = rootView;
        this.collapsingToolbar = collapsingToolbar;
        this.appBarLayout = appBarLayout;
        this.description = description;
        this.approve = approve;
        this.toolbar = toolbar;
        this.multilineHeight = multilineHeight;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and leaves the result detached, so the caller must place getRoot()
     * in a hierarchy itself.
     */
    public static FragmentAgreementOfProcessingPersonalDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentAgreementOfProcessingPersonalDataBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here so that parent only supplies layout params; whether to attach
        // is decided by the flag below.
        View view = inflater.inflate(R.layout.fragment_agreement_of_processing_personal_data, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentAgreementOfProcessingPersonalDataBinding bind(View view) {
        int id;
        // Leaving the labeled block by break skips the constructor while id still holds the lookup
        // that failed. For example, with R.id.description absent, the first two views resolve and
        // the exception names description.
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
            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(view, id);
            if (description == null) {
                break missingId;
            }
            id = R.id.approve;
            MaterialButton approve = ViewBindings.findChildViewById(view, id);
            if (approve == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.multiline_height;
            TextView multilineHeight = ViewBindings.findChildViewById(view, id);
            if (multilineHeight == null) {
                break missingId;
            }
            return new FragmentAgreementOfProcessingPersonalDataBinding((LinearLayout) view, collapsingToolbar, appBarLayout, description, approve, toolbar, multilineHeight);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
