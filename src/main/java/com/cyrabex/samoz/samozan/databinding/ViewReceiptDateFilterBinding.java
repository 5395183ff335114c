/*
 * Binds an already inflated receipt date filter row: a LinearLayout root and its filter
 * MaterialButton. Unlike the other bindings it has no inflate methods, so the caller inflates the
 * row and passes its root to bind.
 */
package com.cyrabex.samoz.samozan.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyrabex.samoz.samozan.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binds the views of R.layout.view_receipt_date_filter (the redesigned receipt list's period row).
 */
public final class ViewReceiptDateFilterBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialButton filterButton;

    private ViewReceiptDateFilterBinding(LinearLayout rootView, MaterialButton filterButton) {
        this.rootView = rootView;
        this.filterButton = filterButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ViewReceiptDateFilterBinding bind(View view) {
        MaterialButton filterButton = ViewBindings.findChildViewById(view, R.id.filter_button);
        if (filterButton == null) {
            // Only one view is checked, so no labeled block is needed; a missing filter_button
            // throws at once with the id's resource name.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.filter_button)));
        }
        return new ViewReceiptDateFilterBinding((LinearLayout) view, filterButton);
    }
}
