package com.gnivts.selfemployed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gnivts.selfemployed.R;

/**
 * Binds the views of R.layout.dialog_pfr_connect_more_info, each found by its id.
 */
public final class DialogPfrConnectMoreInfoBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView banners;

    private DialogPfrConnectMoreInfoBinding(LinearLayout rootView, TextView banners) {
        this.rootView = rootView;
        this.banners = banners;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogPfrConnectMoreInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogPfrConnectMoreInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.dialog_pfr_connect_more_info, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static DialogPfrConnectMoreInfoBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.banners;
            TextView banners = ViewBindings.findChildViewById(view, id);
            if (banners == null) {
                break missingId;
            }
            return new DialogPfrConnectMoreInfoBinding((LinearLayout) view, banners);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
