/*
 * Holds typed references to the views of the activity_bill_editor layout: text fields with their
 * input layouts, two check boxes, buttons, the toolbar and a nested OfflineCurtainBinding for the
 * offline curtain. The inflate methods build the layout detached and pass it to bind, which finds
 * each required child by id in a fixed order and throws on the first one absent. Only a complete
 * set of views reaches the private constructor, so each looked-up view of a built binding is
 * non-null.
 */
package com.cyrabex.samoz.samozan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyrabex.samoz.samozan.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import unnamed.OfflineCurtainBinding;

/**
 * Binds the views of R.layout.activity_bill_editor, each found by its id.
 */
public final class ActivityBillEditorBinding implements ViewBinding {
    /**
     * The root passed to bind, cast to LinearLayout; a layout with another root type throws
     * ClassCastException in bind.
     */
    public final LinearLayout rootView;
    public final AppBarLayout appBarLayout;
    public final Button saveButton;
    public final OfflineCurtainBinding offlineCurtainContainer;
    public final TextView phoneNumberTextView;
    public final TextView emailTextView;
    /**
     * Each text input is kept twice, as the EditText and as its TextInputLayout, and the two are
     * looked up separately, so either one missing fails bind.
     */
    public final EditText textBlockEditText;
    public final EditText profTitleEditText;
    /**
     * These fields hold CheckBoxes, so the views under email_visibility_image_view and
     * phone_number_visibility_image_view must be CheckBoxes or bind throws ClassCastException.
     */
    public final CheckBox emailVisibilityImageView;
    public final CheckBox phoneNumberVisibilityImageView;
    public final TextInputLayout textBlockLayout;
    public final TextInputLayout profTitleLayout;
    public final Toolbar toolbar;
    public final Button addEmailButton;
    public final Button lookBillExampleButton;

    private ActivityBillEditorBinding(LinearLayout rootView, AppBarLayout appBarLayout, Button saveButton, OfflineCurtainBinding offlineCurtainContainer, TextView phoneNumberTextView, TextView emailTextView, EditText textBlockEditText, EditText profTitleEditText, CheckBox emailVisibilityImageView, CheckBox phoneNumberVisibilityImageView, TextInputLayout textBlockLayout, TextInputLayout profTitleLayout, Toolbar toolbar, Button addEmailButton, Button lookBillExampleButton) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.saveButton = saveButton;
        this.offlineCurtainContainer = offlineCurtainContainer;
        this.phoneNumberTextView = phoneNumberTextView;
        this.emailTextView = emailTextView;
        this.textBlockEditText = textBlockEditText;
        this.profTitleEditText = profTitleEditText;
        this.emailVisibilityImageView = emailVisibilityImageView;
        this.phoneNumberVisibilityImageView = phoneNumberVisibilityImageView;
        this.textBlockLayout = textBlockLayout;
        this.profTitleLayout = profTitleLayout;
        this.toolbar = toolbar;
        this.addEmailButton = addEmailButton;
        this.lookBillExampleButton = lookBillExampleButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment; the caller places the returned root.
     */
    public static ActivityBillEditorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityBillEditorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating detached makes inflate return the layout's own root, which bind needs;
        // attaching here would return the parent instead.
        View view = inflater.inflate(R.layout.activity_bill_editor, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityBillEditorBinding bind(View view) {
        int id;
        // id takes each view's id just before its lookup, so a break leaves it on the first
        // missing view in the order below.
        missingId: {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(view, id);
            if (appBarLayout == null) {
                break missingId;
            }
            id = R.id.save_button;
            Button saveButton = ViewBindings.findChildViewById(view, id);
            if (saveButton == null) {
                break missingId;
            }
            id = R.id.offline_curtain_container;
            View offlineCurtainContainerView = ViewBindings.findChildViewById(view, id);
            if (offlineCurtainContainerView == null) {
                break missingId;
            }
            // The curtain binding is built as soon as its view is found, before the remaining
            // eleven lookups; if any of those fails, bind throws and the curtain binding is not
            // kept.
            OfflineCurtainBinding offlineCurtainContainer = OfflineCurtainBinding.bind(offlineCurtainContainerView);
            id = R.id.phone_number_text_view;
            TextView phoneNumberTextView = ViewBindings.findChildViewById(view, id);
            if (phoneNumberTextView == null) {
                break missingId;
            }
            id = R.id.email_text_view;
            TextView emailTextView = ViewBindings.findChildViewById(view, id);
            if (emailTextView == null) {
                break missingId;
            }
            id = R.id.text_block_edit_text;
            EditText textBlockEditText = ViewBindings.findChildViewById(view, id);
            if (textBlockEditText == null) {
                break missingId;
            }
            id = R.id.prof_title_edit_text;
            EditText profTitleEditText = ViewBindings.findChildViewById(view, id);
            if (profTitleEditText == null) {
                break missingId;
            }
            id = R.id.email_visibility_image_view;
            CheckBox emailVisibilityImageView = ViewBindings.findChildViewById(view, id);
            if (emailVisibilityImageView == null) {
                break missingId;
            }
            id = R.id.phone_number_visibility_image_view;
            CheckBox phoneNumberVisibilityImageView = ViewBindings.findChildViewById(view, id);
            if (phoneNumberVisibilityImageView == null) {
                break missingId;
            }
            id = R.id.text_block_layout;
            TextInputLayout textBlockLayout = ViewBindings.findChildViewById(view, id);
            if (textBlockLayout == null) {
                break missingId;
            }
            id = R.id.prof_title_layout;
            TextInputLayout profTitleLayout = ViewBindings.findChildViewById(view, id);
            if (profTitleLayout == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.add_email_button;
            Button addEmailButton = ViewBindings.findChildViewById(view, id);
            if (addEmailButton == null) {
                break missingId;
            }
            id = R.id.look_bill_example_button;
            Button lookBillExampleButton = ViewBindings.findChildViewById(view, id);
            if (lookBillExampleButton == null) {
                break missingId;
            }
            // Once all fourteen children are found, they go to the constructor in lookup order,
            // after the root.
            return new ActivityBillEditorBinding((LinearLayout) view, appBarLayout, saveButton, offlineCurtainContainer, phoneNumberTextView, emailTextView, textBlockEditText, profTitleEditText, emailVisibilityImageView, phoneNumberVisibilityImageView, textBlockLayout, profTitleLayout, toolbar, addEmailButton, lookBillExampleButton);
        }
        // Example: with add_email_button absent, twelve lookups pass, id is R.id.add_email_button
        // at the break, and the message ends with that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
