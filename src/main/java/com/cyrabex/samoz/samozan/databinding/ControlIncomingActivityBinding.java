package com.cyrabex.samoz.samozan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyrabex.samoz.samozan.R;

/**
 * Binds the views of R.layout.control_incoming_activity, each found by its id.
 */
public final class ControlIncomingActivityBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView b;
    public final TextView j;
    public final TextView c;
    public final TextView h;
    public final TextView g;
    public final TextView l;

    private ControlIncomingActivityBinding(LinearLayout rootView, TextView b, TextView j, TextView c, TextView h, TextView g, TextView l) {
        this.rootView = rootView;
        this.b = b;
        this.j = j;
        this.c = c;
        this.h = h;
        this.g = g;
        this.l = l;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ControlIncomingActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ControlIncomingActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.control_incoming_activity, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ControlIncomingActivityBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.b;
            TextView b = ViewBindings.findChildViewById(view, id);
            if (b == null) {
                break missingId;
            }
            id = R.id.j;
            TextView j = ViewBindings.findChildViewById(view, id);
            if (j == null) {
                break missingId;
            }
            id = R.id.c;
            TextView c = ViewBindings.findChildViewById(view, id);
            if (c == null) {
                break missingId;
            }
            id = R.id.h;
            TextView h = ViewBindings.findChildViewById(view, id);
            if (h == null) {
                break missingId;
            }
            id = R.id.g;
            TextView g = ViewBindings.findChildViewById(view, id);
            if (g == null) {
                break missingId;
            }
            id = R.id.l;
            TextView l = ViewBindings.findChildViewById(view, id);
            if (l == null) {
                break missingId;
            }
            return new ControlIncomingActivityBinding((LinearLayout) view, b, j, c, h, g, l);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
