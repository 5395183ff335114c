/*
 * Gives typed access to a layout's image view and close button; inflate builds the tree, and bind
 * resolves both by id or throws.
 */
package com.cyrabex.samoz.samozan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyrabex.samoz.samozan.R;

/**
 * Binds the views of R.layout.fragment_bill_preview, each found by its id.
 */
public final class FragmentBillPreviewBinding implements ViewBinding {
    /**
     * Value of getRoot(); the layout's top element must be a LinearLayout for the cast in bind to
     * succeed.
     */
    public final LinearLayout rootView;
    public final ImageView billContainer;
    public final Button closeButton;

    private FragmentBillPreviewBinding(LinearLayout rootView, ImageView billContainer, Button closeButton) {
        this.rootView = rootView;
        this.billContainer = billContainer;
        this.closeButton = closeButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentBillPreviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent false, parent only informs the layout params and the root stays
     * detached. With true, parent must be non-null for addView.
     */
    public static FragmentBillPreviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_bill_preview, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentBillPreviewBinding bind(View view) {
        int id;
        // If bill_container is absent, the block breaks at once and close_button is never
        // searched; the exception then names bill_container.
        missingId: {
            id = R.id.bill_container;
            ImageView billContainer = ViewBindings.findChildViewById(view, id);
            if (billContainer == null) {
                break missingId;
            }
            id = R.id.close_button;
            Button closeButton = ViewBindings.findChildViewById(view, id);
            if (closeButton == null) {
                break missingId;
            }
            return new FragmentBillPreviewBinding((LinearLayout) view, billContainer, closeButton);
        }
        // Reachable only after a break, with id on the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
