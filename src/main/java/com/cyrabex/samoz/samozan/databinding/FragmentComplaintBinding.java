package com.cyrabex.samoz.samozan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyrabex.samoz.samozan.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binds the views of R.layout.fragment_complaint, each found by its id.
 */
public final class FragmentComplaintBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AppBarLayout appBarLayout;
    public final LinearLayout complaintInputContainer;
    public final Toolbar toolbar;
    public final TextView complaintFirstAnswerHint;
    public final ImageView complaintArrow;
    public final Button complaintFirstAnswerButtons;
    public final TextView complaintNoInternet;

    private FragmentComplaintBinding(LinearLayout rootView, AppBarLayout appBarLayout, LinearLayout complaintInputContainer, Toolbar toolbar, TextView complaintFirstAnswerHint, ImageView complaintArrow, Button complaintFirstAnswerButtons, TextView complaintNoInternet) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.complaintInputContainer = complaintInputContainer;
        this.toolbar = toolbar;
        this.complaintFirstAnswerHint = complaintFirstAnswerHint;
        this.complaintArrow = complaintArrow;
        this.complaintFirstAnswerButtons = complaintFirstAnswerButtons;
        this.complaintNoInternet = complaintNoInternet;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentComplaintBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentComplaintBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_complaint, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentComplaintBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(view, id);
            if (appBarLayout == null) {
                break missingId;
            }
            id = R.id.complaint_input_container;
            LinearLayout complaintInputContainer = ViewBindings.findChildViewById(view, id);
            if (complaintInputContainer == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.complaint_first_answer_hint;
            TextView complaintFirstAnswerHint = ViewBindings.findChildViewById(view, id);
            if (complaintFirstAnswerHint == null) {
                break missingId;
            }
            id = R.id.complaint_arrow;
            ImageView complaintArrow = ViewBindings.findChildViewById(view, id);
            if (complaintArrow == null) {
                break missingId;
            }
            id = R.id.complaint_first_answer_buttons;
            Button complaintFirstAnswerButtons = ViewBindings.findChildViewById(view, id);
            if (complaintFirstAnswerButtons == null) {
                break missingId;
            }
            id = R.id.complaint_no_internet;
            TextView complaintNoInternet = ViewBindings.findChildViewById(view, id);
            if (complaintNoInternet == null) {
                break missingId;
            }
            return new FragmentComplaintBinding((LinearLayout) view, appBarLayout, complaintInputContainer, toolbar, complaintFirstAnswerHint, complaintArrow, complaintFirstAnswerButtons, complaintNoInternet);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
