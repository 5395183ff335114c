/*
 * Binds the activity_login_inn layout, giving typed access to two text inputs (inn_edit and
 * inn_password_edit), an enter text view, a scrolling content area, and an app bar with a toolbar
 * and a toolbar_title. inflate creates the view tree, optionally adds it to a parent, and always
 * finishes in bind. bind resolves seven ids and calls the private constructor only when all are
 * present, so every field of a returned instance refers to a view in that tree.
 */
package com.cyrabex.samoz.samozan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyrabex.samoz.samozan.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binds the views of R.layout.activity_login_inn, each found by its id.
 */
public final class ActivityLoginInnBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final EditText innEdit;
    public final EditText innPasswordEdit;
    public final AppBarLayout appBarLayout;
    public final TextView enter;
    public final NestedScrollView scrollableContent;
    public final Toolbar toolbar;
    public final TextView toolbarTitle;

    /**
     * Private: instances come only from bind, which supplies non-null views in the declared order.
     */
    private ActivityLoginInnBinding(LinearLayout rootView, EditText innEdit, EditText innPasswordEdit, AppBarLayout appBarLayout, TextView enter, NestedScrollView scrollableContent, Toolbar toolbar, TextView toolbarTitle) {
        this.rootView = rootView;
        this.innEdit = innEdit;
        this.innPasswordEdit = innPasswordEdit;
        this.appBarLayout = appBarLayout;
        this.enter = enter;
        this.scrollableContent = scrollableContent;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityLoginInnBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent without attaching, so layout params match the parent, then adds the
     * view explicitly; attachToParent true with a null parent throws at addView.
     */
    public static ActivityLoginInnBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_login_inn, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Lookup order is inn_edit, inn_password_edit, app_bar_layout, enter, scrollable_content,
     * toolbar, toolbar_title. For a layout lacking enter and toolbar_title, the lookups stop at
     * enter, the exception names enter, and the last three ids are never searched.
     */
    public static ActivityLoginInnBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.inn_edit;
            EditText innEdit = ViewBindings.findChildViewById(view, id);
            if (innEdit == null) {
                break missingId;
            }
            id = R.id.inn_password_edit;
            EditText innPasswordEdit = ViewBindings.findChildViewById(view, id);
            if (innPasswordEdit == null) {
                break missingId;
            }
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(view, id);
            if (appBarLayout == null) {
                break missingId;
            }
            id = R.id.enter;
            TextView enter = ViewBindings.findChildViewById(view, id);
            if (enter == null) {
                break missingId;
            }
            id = R.id.scrollable_content;
            NestedScrollView scrollableContent = ViewBindings.findChildViewById(view, id);
            if (scrollableContent == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.toolbar_title;
            TextView toolbarTitle = ViewBindings.findChildViewById(view, id);
            if (toolbarTitle == null) {
                break missingId;
            }
            return new ActivityLoginInnBinding((LinearLayout) view, innEdit, innPasswordEdit, appBarLayout, enter, scrollableContent, toolbar, toolbarTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
