/*
 * Binds bill_share_bottom_sheet_layout, a LinearLayout root with three buttons: send link, send
 * image and save image. inflate builds the view tree, and bind looks up the three button ids. bind
 * returns a binding only if each one is present; otherwise it throws with the resource name of the
 * first missing id.
 */
package com.cyrabex.samoz.samozan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyrabex.samoz.samozan.R;

/**
 * Binds the views of R.layout.bill_share_bottom_sheet_layout, each found by its id.
 */
public final class BillShareBottomSheetLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Button sendBillLinkButton;
    public final Button sendBillImageButton;
    public final Button saveBillImageButton;

    private BillShareBottomSheetLayoutBinding(LinearLayout rootView, Button sendBillLinkButton, Button sendBillImageButton, Button saveBillImageButton) {
        this.rootView = rootView;
        this.sendBillLinkButton = sendBillLinkButton;
        this.sendBillImageButton = sendBillImageButton;
        this.saveBillImageButton = saveBillImageButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static BillShareBottomSheetLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BillShareBottomSheetLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater receives parent so that the root can get LayoutParams matching that parent,
        // but attaching is done by hand afterwards. The return value is the inflated root, which
        // bind then casts.
        View view = inflater.inflate(R.layout.bill_share_bottom_sheet_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static BillShareBottomSheetLayoutBinding bind(View view) {
        int id;
        // The block breaks on the first null. id is reassigned before each lookup, so the throw
        // after the block reports the button that was missing, for example save_bill_image_button
        // when only the last lookup fails.
        missingId: {
            id = R.id.send_bill_link_button;
            Button sendBillLinkButton = ViewBindings.findChildViewById(view, id);
            if (sendBillLinkButton == null) {
                break missingId;
            }
            id = R.id.send_bill_image_button;
            Button sendBillImageButton = ViewBindings.findChildViewById(view, id);
            if (sendBillImageButton == null) {
                break missingId;
            }
            id = R.id.save_bill_image_button;
            Button saveBillImageButton = ViewBindings.findChildViewById(view, id);
            if (saveBillImageButton == null) {
                break missingId;
            }
            return new BillShareBottomSheetLayoutBinding((LinearLayout) view, sendBillLinkButton, sendBillImageButton, saveBillImageButton);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
