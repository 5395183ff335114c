/*
 * Inflates the acquirer-choice bottom sheet and keeps its two buttons and its list. inflate
 * creates the view and hands it to bind. bind finds each child by id and throws on the first one
 * absent, so a returned holder always has all three fields set. The list is exposed as is, with no
 * adapter or layout manager attached here.
 */
package com.cyrabex.samoz.samozan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyrabex.samoz.samozan.R;

/**
 * Binds the views of R.layout.bottom_sheet_choose_acquirer, each found by its id.
 */
public final class BottomSheetChooseAcquirerBinding implements ViewBinding {
    /**
     * Cast from the view passed to bind. A non-LinearLayout root throws ClassCastException.
     */
    public final LinearLayout rootView;
    public final Button btnChange;
    public final Button btnContinue;
    /**
     * Looked up last, so if both buttons are also missing, the error names btn_change rather than
     * this list.
     */
    public final RecyclerView rvAcquirers;

    private BottomSheetChooseAcquirerBinding(LinearLayout rootView, Button btnChange, Button btnContinue, RecyclerView rvAcquirers) {
        this.rootView = rootView;
        this.btnChange = btnChange;
        this.btnContinue = btnContinue;
        this.rvAcquirers = rvAcquirers;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attaching.
     */
    public static BottomSheetChooseAcquirerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BottomSheetChooseAcquirerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false keeps LayoutInflater returning the inflated root instead of parent. The optional
        // attach follows by hand and needs a non-null parent.
        View view = inflater.inflate(R.layout.bottom_sheet_choose_acquirer, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static BottomSheetChooseAcquirerBinding bind(View view) {
        int id;
        // Exiting this block early is the only way to reach the throw. id then names the view just
        // looked up.
        missingId: {
            id = R.id.btn_change;
            Button btnChange = ViewBindings.findChildViewById(view, id);
            if (btnChange == null) {
                break missingId;
            }
            id = R.id.btn_continue;
            Button btnContinue = ViewBindings.findChildViewById(view, id);
            if (btnContinue == null) {
                break missingId;
            }
            id = R.id.rv_acquirers;
            RecyclerView rvAcquirers = ViewBindings.findChildViewById(view, id);
            if (rvAcquirers == null) {
                break missingId;
            }
            // Built only after every lookup succeeded, so none of the fields is null.
            return new BottomSheetChooseAcquirerBinding((LinearLayout) view, btnChange, btnContinue, rvAcquirers);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
