/*
 * Turns the activity_phone_confirm layout into an object that holds its root and seven child
 * views: the app bar, button group, scroll container, phone text, two buttons and toolbar. Callers
 * either inflate a fresh tree or pass an existing tree to bind. On both paths bind checks every id
 * before the constructor runs, so a binding never holds a null field.
 */
package com.cyrabex.samoz.samozan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyrabex.samoz.samozan.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binds the views of R.layout.activity_phone_confirm, each found by its id.
 */
public final class ActivityPhoneConfirmBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AppBarLayout appBarLayout;
    public final LinearLayout buttonGroup;
    public final NestedScrollView scrollableContent;
    public final TextView phoneTextView;
    public final Button changePhoneButton;
    public final Button nextButton;
    public final Toolbar toolbar;

    private ActivityPhoneConfirmBinding(LinearLayout rootView, AppBarLayout appBarLayout, LinearLayout buttonGroup, NestedScrollView scrollableContent, TextView phoneTextView, Button changePhoneButton, Button nextButton, Toolbar toolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.buttonGroup = buttonGroup;
        this.scrollableContent = scrollableContent;
        this.phoneTextView = phoneTextView;
        this.changePhoneButton = changePhoneButton;
        this.nextButton = nextButton;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityPhoneConfirmBinding inflate(LayoutInflater inflater) {
        // With a null parent and no attaching, the root gets no layout parameters from a parent,
        // and the caller must place getRoot() into a hierarchy itself.
        return inflate(inflater, null, false);
    }

    public static ActivityPhoneConfirmBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_phone_confirm, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityPhoneConfirmBinding bind(View view) {
        int id;
        // id always holds the id that was searched last, so breaking out of this block leaves it
        // pointing at the view that was not found; the throw after the block uses it for the
        // message.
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
            id = R.id.scrollable_content;
            NestedScrollView scrollableContent = ViewBindings.findChildViewById(view, id);
            if (scrollableContent == null) {
                break missingId;
            }
            id = R.id.phone_text_view;
            TextView phoneTextView = ViewBindings.findChildViewById(view, id);
            if (phoneTextView == null) {
                break missingId;
            }
            id = R.id.change_phone_button;
            Button changePhoneButton = ViewBindings.findChildViewById(view, id);
            if (changePhoneButton == null) {
                break missingId;
            }
            id = R.id.next_button;
            Button nextButton = ViewBindings.findChildViewById(view, id);
            if (nextButton == null) {
                break missingId;
            }
            // The toolbar is looked up last. If both next_button and toolbar were absent, the
            // error would name next_button, because the search stops at the first miss.
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            return new ActivityPhoneConfirmBinding((LinearLayout) view, appBarLayout, buttonGroup, scrollableContent, phoneTextView, changePhoneButton, nextButton, toolbar);
        }
        // getResourceName turns the int id into its full resource name, so the message ends with a
        // name of the form package:id/toolbar rather than a bare number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
