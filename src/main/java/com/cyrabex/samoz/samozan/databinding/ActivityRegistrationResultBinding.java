/*
 * Collects fifteen child views of activity_registration_result, plus its LinearLayout root, into
 * one object: containers, buttons, a checkbox, texts and two images. The inflate overloads create
 * the tree and defer to bind. bind walks the ids in declaration order and builds the binding only
 * after all fifteen are found. Every field is final and assigned once, so a binding reflects the
 * views present at bind time; later changes to the hierarchy are not tracked.
 */
package com.cyrabex.samoz.samozan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyrabex.samoz.samozan.R;

/**
 * Binds the views of R.layout.activity_registration_result, each found by its id.
 */
public final class ActivityRegistrationResultBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout toolbarContainer;
    public final Button nextButton;
    public final TextView linkText;
    public final TextView thanksForReview;
    public final TextView description;
    public final ImageView image;
    public final LinearLayout checkboxContainer;
    public final CheckBox checkbox;
    public final TextView checkboxText;
    public final RelativeLayout llRoot;
    public final Button button;
    public final TextView registrationCheckFns;
    public final TextView pbOperation;
    public final TextView tvDescription;
    public final ImageView ivImage;

    /**
     * The constructor stores its arguments without checking them. The guarantee that no field is
     * null comes from bind, which is the only caller in this class and passes only views it has
     * found.
     */
    private ActivityRegistrationResultBinding(LinearLayout rootView, LinearLayout toolbarContainer, Button nextButton, TextView linkText, TextView thanksForReview, TextView description, ImageView image, LinearLayout checkboxContainer, CheckBox checkbox, TextView checkboxText, RelativeLayout llRoot, Button button, TextView registrationCheckFns, TextView pbOperation, TextView tvDescription, ImageView ivImage) {
        this.rootView = rootView;
        this.toolbarContainer = toolbarContainer;
        this.nextButton = nextButton;
        this.linkText = linkText;
        this.thanksForReview = thanksForReview;
        this.description = description;
        this.image = image;
        this.checkboxContainer = checkboxContainer;
        this.checkbox = checkbox;
        this.checkboxText = checkboxText;
        this.llRoot = llRoot;
        this.button = button;
        this.registrationCheckFns = registrationCheckFns;
        this.pbOperation = pbOperation;
        this.tvDescription = tvDescription;
        this.ivImage = ivImage;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityRegistrationResultBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's own layout_* attributes in the XML are not turned into
        // LayoutParams, so whoever adds getRoot() to a container decides its size.
        return inflate(inflater, null, false);
    }

    public static ActivityRegistrationResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_registration_result, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityRegistrationResultBinding bind(View view) {
        int id;
        // The label lets one throw serve every lookup: any null breaks to the statement after the
        // block, with id still set to the lookup that failed. For example, if link_text is absent,
        // id is R.id.link_text at the break, the twelve lookups after it are skipped, and the
        // exception names link_text.
        missingId: {
            id = R.id.toolbar_container;
            LinearLayout toolbarContainer = ViewBindings.findChildViewById(view, id);
            if (toolbarContainer == null) {
                break missingId;
            }
            id = R.id.next_button;
            // Each findChildViewById result is cast to the declared variable type on assignment. A
            // view found under the id but of another class therefore fails with ClassCastException
            // instead of taking the null branch.
            Button nextButton = ViewBindings.findChildViewById(view, id);
            if (nextButton == null) {
                break missingId;
            }
            id = R.id.link_text;
            TextView linkText = ViewBindings.findChildViewById(view, id);
            if (linkText == null) {
                break missingId;
            }
            id = R.id.thanks_for_review;
            TextView thanksForReview = ViewBindings.findChildViewById(view, id);
            if (thanksForReview == null) {
                break missingId;
            }
            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(view, id);
            if (description == null) {
                break missingId;
            }
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(view, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.checkbox_container;
            LinearLayout checkboxContainer = ViewBindings.findChildViewById(view, id);
            if (checkboxContainer == null) {
                break missingId;
            }
            id = R.id.checkbox;
            CheckBox checkbox = ViewBindings.findChildViewById(view, id);
            if (checkbox == null) {
                break missingId;
            }
            id = R.id.checkbox_text;
            TextView checkboxText = ViewBindings.findChildViewById(view, id);
            if (checkboxText == null) {
                break missingId;
            }
            id = R.id.ll_root;
            RelativeLayout llRoot = ViewBindings.findChildViewById(view, id);
            if (llRoot == null) {
                break missingId;
            }
            id = R.id.button;
            Button button = ViewBindings.findChildViewById(view, id);
            if (button == null) {
                break missingId;
            }
            id = R.id.registration_check_fns;
            TextView registrationCheckFns = ViewBindings.findChildViewById(view, id);
            if (registrationCheckFns == null) {
                break missingId;
            }
            id = R.id.pb_operation;
            TextView pbOperation = ViewBindings.findChildViewById(view, id);
            if (pbOperation == null) {
                break missingId;
            }
            id = R.id.tv_description;
            TextView tvDescription = ViewBindings.findChildViewById(view, id);
            if (tvDescription == null) {
                break missingId;
            }
            id = R.id.iv_image;
            ImageView ivImage = ViewBindings.findChildViewById(view, id);
            if (ivImage == null) {
                break missingId;
            }
            // The arguments follow the constructor's parameter order, which matches the lookup
            // order above. Swapping two arguments of the same type, such as any two of the many
            // TextViews, would still compile but would bind the wrong views.
            return new ActivityRegistrationResultBinding((LinearLayout) view, toolbarContainer, nextButton, linkText, thanksForReview, description, image, checkboxContainer, checkbox, checkboxText, llRoot, button, registrationCheckFns, pbOperation, tvDescription, ivImage);
        }
        // Reached only through a break. getResourceName resolves the id against the view's
        // resources, so a failed lookup reports a readable name such as package:id/checkbox.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
