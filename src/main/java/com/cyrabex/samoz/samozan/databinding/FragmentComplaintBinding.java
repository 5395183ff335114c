/*
 * Gives typed access to a layout with an app bar, a toolbar, a chat RecyclerView, a hint text, an
 * arrow image and a radio group, plus two included layouts exposed as bindings of their own. bind
 * performs eight lookups by id and passes each result straight to the private constructor. Before
 * that, the roots found for the two includes go through ComplaintInputBinding.bind and
 * OfflineCurtainBinding.bind.
 */
package com.cyrabex.samoz.samozan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyrabex.samoz.samozan.R;
import com.google.android.material.appbar.AppBarLayout;
import unnamed.OfflineCurtainBinding;

/**
 * Binds the views of R.layout.fragment_complaint, each found by its id; the reply row and the
 * no-internet view are included layouts with bindings of their own.
 */
public final class FragmentComplaintBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AppBarLayout appBarLayout;
    /**
     * Nested binding for an included layout, obtained from the view found under
     * complaint_input_container.
     */
    public final ComplaintInputBinding complaintInputContainer;
    public final Toolbar toolbar;
    public final RecyclerView complaintChatRecycler;
    public final TextView complaintFirstAnswerHint;
    public final ImageView complaintArrow;
    public final RadioGroup complaintFirstAnswerButtons;
    /**
     * Nested binding for an included layout, obtained from the view found under
     * complaint_no_internet.
     */
    public final OfflineCurtainBinding complaintNoInternet;

    private FragmentComplaintBinding(LinearLayout rootView, AppBarLayout appBarLayout, ComplaintInputBinding complaintInputContainer, Toolbar toolbar, RecyclerView complaintChatRecycler, TextView complaintFirstAnswerHint, ImageView complaintArrow, RadioGroup complaintFirstAnswerButtons, OfflineCurtainBinding complaintNoInternet) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.complaintInputContainer = complaintInputContainer;
        this.toolbar = toolbar;
        this.complaintChatRecycler = complaintChatRecycler;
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

    /**
     * Inflates with attachToRoot false and attaches only when asked, so attachToParent set to true
     * needs a non-null parent.
     */
    public static FragmentComplaintBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_complaint, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentComplaintBinding bind(View view) {
        // The lookups are evaluated left to right as constructor arguments, and each result goes
        // directly into a field. The views found under the two include ids are first passed to
        // their own bind methods. Since findChildViewById is generic and takes each parameter's
        // type, a view of the wrong class fails with ClassCastException, as does a root that is
        // not a LinearLayout.
        return new FragmentComplaintBinding((LinearLayout) view,
                ViewBindings.findChildViewById(view, R.id.app_bar_layout),
                ComplaintInputBinding.bind(ViewBindings.findChildViewById(view, R.id.complaint_input_container)),
                ViewBindings.findChildViewById(view, R.id.toolbar),
                ViewBindings.findChildViewById(view, R.id.complaint_chat_recycler),
                ViewBindings.findChildViewById(view, R.id.complaint_first_answer_hint),
                ViewBindings.findChildViewById(view, R.id.complaint_arrow),
                ViewBindings.findChildViewById(view, R.id.complaint_first_answer_buttons),
                OfflineCurtainBinding.bind(ViewBindings.findChildViewById(view, R.id.complaint_no_internet)));
    }
}
