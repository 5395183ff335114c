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
 * Binds the views of R.layout.bottom_sheet_access_key_layout, each found by its id.
 */
public final class BottomSheetAccessKeyLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView titleTextView;

    private BottomSheetAccessKeyLayoutBinding(LinearLayout rootView, TextView titleTextView) {
        this.rootView = rootView;
        this.titleTextView = titleTextView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static BottomSheetAccessKeyLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BottomSheetAccessKeyLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.bottom_sheet_access_key_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static BottomSheetAccessKeyLayoutBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.title_text_view;
            TextView titleTextView = ViewBindings.findChildViewById(view, id);
            if (titleTextView == null) {
                break missingId;
            }
            return new BottomSheetAccessKeyLayoutBinding((LinearLayout) view, titleTextView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
