/*
 * Connects R.layout.dialog_pfr_connect_info to typed fields. inflate creates the view tree and
 * passes it to bind, which looks up the close, more_info and submit buttons by id in that order.
 * bind either builds the binding or throws, naming the first id it could not find, and getRoot
 * returns the layout's LinearLayout root.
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
 * Binds the views of R.layout.dialog_pfr_connect_info, each found by its id.
 */
public final class DialogPfrConnectInfoBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Button close;
    public final Button moreInfo;
    public final Button submit;

    private DialogPfrConnectInfoBinding(LinearLayout rootView, Button close, Button moreInfo, Button submit) {
        this.rootView = rootView;
        this.close = close;
        this.moreInfo = moreInfo;
        this.submit = submit;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogPfrConnectInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogPfrConnectInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated detached, so attaching is decided by the check below; when
        // attachToParent is true, parent must be non-null.
        View view = inflater.inflate(R.layout.dialog_pfr_connect_info, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static DialogPfrConnectInfoBinding bind(View view) {
        int id;
        // Each break leaves id at the failed lookup: with close present but more_info missing, the
        // message names more_info and submit is never searched.
        missingId: {
            id = R.id.close;
            Button close = ViewBindings.findChildViewById(view, id);
            if (close == null) {
                break missingId;
            }
            id = R.id.more_info;
            Button moreInfo = ViewBindings.findChildViewById(view, id);
            if (moreInfo == null) {
                break missingId;
            }
            id = R.id.submit;
            Button submit = ViewBindings.findChildViewById(view, id);
            if (submit == null) {
                break missingId;
            }
            // The root is cast to LinearLayout, so bind needs the layout's own root rather than
            // just any view that contains these buttons.
            return new DialogPfrConnectInfoBinding((LinearLayout) view, close, moreInfo, submit);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
