/*
 * Inflates a bottom sheet that shows a title, a description and a single button, and keeps the
 * three as final fields. inflate builds the view and calls bind. bind finds each view by id and
 * throws on the first one not found, so a returned holder has no null fields. The binding itself
 * sets no content.
 */
package com.cyrabex.samoz.samozan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyrabex.samoz.samozan.R;

/**
 * Binds the views of R.layout.bottom_sheet_new_design, each found by its id.
 */
public final class BottomSheetNewDesignBinding implements ViewBinding {
    /**
     * Cast from the view passed to bind and returned by getRoot. Any other root type throws
     * ClassCastException.
     */
    public final LinearLayout rootView;
    public final TextView title;
    public final TextView description;
    public final Button bottomButton;

    private BottomSheetNewDesignBinding(LinearLayout rootView, TextView title, TextView description, Button bottomButton) {
        this.rootView = rootView;
        this.title = title;
        this.description = description;
        this.bottomButton = bottomButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Leaves the view unattached and inflated without a parent, so root layout_ attributes take
     * effect only once the caller adds it somewhere.
     */
    public static BottomSheetNewDesignBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BottomSheetNewDesignBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false makes LayoutInflater return the layout root, which bind requires. attachToParent
        // is applied after, through addView on a parent that must not be null.
        View view = inflater.inflate(R.layout.bottom_sheet_new_design, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static BottomSheetNewDesignBinding bind(View view) {
        int id;
        // Lookups run title, description, bottom_button. A null result breaks out with id naming
        // that view.
        missingId: {
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(view, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(view, id);
            if (description == null) {
                break missingId;
            }
            id = R.id.bottom_button;
            Button bottomButton = ViewBindings.findChildViewById(view, id);
            if (bottomButton == null) {
                break missingId;
            }
            return new BottomSheetNewDesignBinding((LinearLayout) view, title, description, bottomButton);
        }
        // Resolves the missing id to its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
