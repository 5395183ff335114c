/*
 * Inflates the SoftPOS service bottom sheet and keeps its service list, a default checkbox, a
 * continue button and a cancel text view. Both inflate overloads end in bind. bind resolves four
 * ids in a fixed order and throws naming the first absent one, so a returned holder never has a
 * null field. The list gets no adapter here.
 */
package com.cyrabex.samoz.samozan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyrabex.samoz.samozan.R;

/**
 * Binds the views of R.layout.bottom_sheet_softpos_select_service, each found by its id.
 */
public final class BottomSheetSoftposSelectServiceBinding implements ViewBinding {
    /**
     * Root view as passed to bind. A root that is not a LinearLayout throws ClassCastException in
     * bind.
     */
    public final LinearLayout rootView;
    public final RecyclerView softposServices;
    /**
     * Bound as a CheckBox, so its checked state is read through CheckBox methods even though the
     * field name ends in Button.
     */
    public final CheckBox useAsDefaultButton;
    public final Button continueButton;
    /**
     * Bound as a TextView rather than a Button. Callers attach a click listener to it as a plain
     * view.
     */
    public final TextView cancel;

    private BottomSheetSoftposSelectServiceBinding(LinearLayout rootView, RecyclerView softposServices, CheckBox useAsDefaultButton, Button continueButton, TextView cancel) {
        this.rootView = rootView;
        this.softposServices = softposServices;
        this.useAsDefaultButton = useAsDefaultButton;
        this.continueButton = continueButton;
        this.cancel = cancel;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent and no attaching, so the caller places the returned root itself.
     */
    public static BottomSheetSoftposSelectServiceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BottomSheetSoftposSelectServiceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the inflated root for bind. Attaching afterwards by hand
        // needs a non-null parent.
        View view = inflater.inflate(R.layout.bottom_sheet_softpos_select_service, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static BottomSheetSoftposSelectServiceBinding bind(View view) {
        int id;
        // Checks run softpos_services, use_as_default_button, continue_button, cancel. The first
        // null jumps to the throw with id still naming it.
        missingId: {
            id = R.id.softpos_services;
            RecyclerView softposServices = ViewBindings.findChildViewById(view, id);
            if (softposServices == null) {
                break missingId;
            }
            id = R.id.use_as_default_button;
            CheckBox useAsDefaultButton = ViewBindings.findChildViewById(view, id);
            if (useAsDefaultButton == null) {
                break missingId;
            }
            id = R.id.continue_button;
            Button continueButton = ViewBindings.findChildViewById(view, id);
            if (continueButton == null) {
                break missingId;
            }
            id = R.id.cancel;
            TextView cancel = ViewBindings.findChildViewById(view, id);
            if (cancel == null) {
                break missingId;
            }
            // Only built when all four lookups returned a view.
            return new BottomSheetSoftposSelectServiceBinding((LinearLayout) view, softposServices, useAsDefaultButton, continueButton, cancel);
        }
        // The message carries the resource name of the id that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
