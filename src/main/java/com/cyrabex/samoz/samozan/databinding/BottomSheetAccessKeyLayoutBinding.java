/*
 * Inflates the access-key bottom sheet layout and exposes its two text views and four buttons as
 * final fields. Both inflate overloads lead into bind. bind looks up each id in a fixed order and
 * either builds the holder or throws, naming the first id it could not find. The holder only keeps
 * references and sets no text, visibility or listeners.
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
 * Binds the views of R.layout.bottom_sheet_access_key_layout, each found by its id.
 */
public final class BottomSheetAccessKeyLayoutBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts whatever view it receives to LinearLayout, so a layout whose
     * root is another type fails there with ClassCastException.
     */
    public final LinearLayout rootView;
    public final TextView titleTextView;
    public final TextView annulledTextView;
    public final Button shareKeyButton;
    public final Button issueAgainButton;
    public final Button annulKeyButton;
    public final Button cancelButton;

    private BottomSheetAccessKeyLayoutBinding(LinearLayout rootView, TextView titleTextView, TextView annulledTextView, Button shareKeyButton, Button issueAgainButton, Button annulKeyButton, Button cancelButton) {
        this.rootView = rootView;
        this.titleTextView = titleTextView;
        this.annulledTextView = annulledTextView;
        this.shareKeyButton = shareKeyButton;
        this.issueAgainButton = issueAgainButton;
        this.annulKeyButton = annulKeyButton;
        this.cancelButton = cancelButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes are not resolved against any
     * container. The view stays detached until the caller places it.
     */
    public static BottomSheetAccessKeyLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Setting attachToParent to true with a null parent fails at addView with
     * NullPointerException.
     */
    public static BottomSheetAccessKeyLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that LayoutInflater returns the layout's own root rather than
        // the parent. bind needs that root, so any attaching is done by hand just below.
        View view = inflater.inflate(R.layout.bottom_sheet_access_key_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * The lookups search the views beneath the given root. A view of the wrong class under a
     * listed id fails with ClassCastException at its assignment instead of being reported as
     * missing.
     */
    public static BottomSheetAccessKeyLayoutBinding bind(View view) {
        int id;
        // id always holds the last id tried, so a null lookup that breaks out here leaves the
        // missing view's id for the exception message. For example, if share_key_button is absent,
        // the three ids after it are never checked.
        missingId: {
            id = R.id.title_text_view;
            TextView titleTextView = ViewBindings.findChildViewById(view, id);
            if (titleTextView == null) {
                break missingId;
            }
            id = R.id.annulled_text_view;
            TextView annulledTextView = ViewBindings.findChildViewById(view, id);
            if (annulledTextView == null) {
                break missingId;
            }
            id = R.id.share_key_button;
            Button shareKeyButton = ViewBindings.findChildViewById(view, id);
            if (shareKeyButton == null) {
                break missingId;
            }
            id = R.id.issue_again_button;
            Button issueAgainButton = ViewBindings.findChildViewById(view, id);
            if (issueAgainButton == null) {
                break missingId;
            }
            id = R.id.annul_key_button;
            Button annulKeyButton = ViewBindings.findChildViewById(view, id);
            if (annulKeyButton == null) {
                break missingId;
            }
            id = R.id.cancel_button;
            Button cancelButton = ViewBindings.findChildViewById(view, id);
            if (cancelButton == null) {
                break missingId;
            }
            // Reached only when all six lookups returned a view.
            return new BottomSheetAccessKeyLayoutBinding((LinearLayout) view, titleTextView, annulledTextView, shareKeyButton, issueAgainButton, annulKeyButton, cancelButton);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
