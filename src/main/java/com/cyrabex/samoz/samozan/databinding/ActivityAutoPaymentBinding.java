/*
 * Holds typed references to the views of the activity_auto_payment layout. inflate builds the
 * layout detached and hands it to bind, which finds each required child by id, throws on the first
 * one missing, and then fills the public fields through the private constructor.
 */
package com.cyrabex.samoz.samozan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyrabex.samoz.samozan.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binds the views of R.layout.activity_auto_payment, each found by its id.
 */
public final class ActivityAutoPaymentBinding implements ViewBinding {
    /**
     * bind casts the view it is given to this type, so the layout's root must be a LinearLayout.
     */
    public final LinearLayout rootView;
    public final Toolbar toolbar;
    public final RecyclerView cardsRecyclerView;
    public final LinearLayout buttonsLayout;
    public final MaterialButton saveButton;
    public final MaterialButton disableButton;

    private ActivityAutoPaymentBinding(LinearLayout rootView, Toolbar toolbar, RecyclerView cardsRecyclerView, LinearLayout buttonsLayout, MaterialButton saveButton, MaterialButton disableButton) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.cardsRecyclerView = cardsRecyclerView;
        this.buttonsLayout = buttonsLayout;
        this.saveButton = saveButton;
        this.disableButton = disableButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The only inflate method: it always passes a null parent and never attaches, so the caller
     * must add the root to a hierarchy or set it as content.
     */
    public static ActivityAutoPaymentBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_auto_payment, null, false));
    }

    public static ActivityAutoPaymentBinding bind(View view) {
        int id;
        // Each step sets id before searching, so a break leaves id on the missing view; with
        // save_button absent, the check on disable_button is never reached.
        missingId: {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.cards_recycler_view;
            RecyclerView cardsRecyclerView = ViewBindings.findChildViewById(view, id);
            if (cardsRecyclerView == null) {
                break missingId;
            }
            id = R.id.buttons_layout;
            LinearLayout buttonsLayout = ViewBindings.findChildViewById(view, id);
            if (buttonsLayout == null) {
                break missingId;
            }
            id = R.id.save_button;
            MaterialButton saveButton = ViewBindings.findChildViewById(view, id);
            if (saveButton == null) {
                break missingId;
            }
            id = R.id.disable_button;
            MaterialButton disableButton = ViewBindings.findChildViewById(view, id);
            if (disableButton == null) {
                break missingId;
            }
            return new ActivityAutoPaymentBinding((LinearLayout) view, toolbar, cardsRecyclerView, buttonsLayout, saveButton, disableButton);
        }
        // Names the missing view by its full resource name, read from the root view's resources.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
