/*
 * Inflates or wraps the dialog's layout and looks up its one child view, the submit button, so
 * callers reach it without findViewById; inflate creates the views and passes them to bind, which
 * either returns a binding with both fields non-null or throws.
 */
package com.gnivts.selfemployed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gnivts.selfemployed.R;

/**
 * Binds the views of R.layout.dialog_pfr_connect_more_info, each found by its id.
 */
public final class DialogPfrConnectMoreInfoBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Button submit;

    private DialogPfrConnectMoreInfoBinding(LinearLayout rootView, Button submit) {
        this.rootView = rootView;
        this.submit = submit;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogPfrConnectMoreInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is false, so the inflater returns the layout's own root rather than parent,
     * while parent still supplies layout params; the view is then added by hand, so parent must be
     * non-null whenever attachToParent is true.
     */
    public static DialogPfrConnectMoreInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.dialog_pfr_connect_more_info, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static DialogPfrConnectMoreInfoBinding bind(View view) {
        int id;
        // If submit is absent, break skips the return and reaches the throw, whose message names
        // the id still held in id.
        missingId: {
            id = R.id.submit;
            Button submit = ViewBindings.findChildViewById(view, id);
            if (submit == null) {
                break missingId;
            }
            return new DialogPfrConnectMoreInfoBinding((LinearLayout) view, submit);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
