/*
 * Turns the fragment_pfr layout into a typed holder: inflate builds the view tree and hands it to
 * bind, or a caller passes an existing tree straight to bind, which fails fast when the
 * payment_title child is absent.
 */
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
 * Binds the views of R.layout.fragment_pfr, each found by its id.
 */
public final class FragmentPfrBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * Non-null once bind returns, because bind throws instead of constructing when this lookup
     * yields null.
     */
    public final TextView paymentTitle;

    private FragmentPfrBinding(LinearLayout rootView, TextView paymentTitle) {
        this.rootView = rootView;
        this.paymentTitle = paymentTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentPfrBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentPfrBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false even when attachToParent is true, so the returned view
        // is the layout root rather than the parent; a non-null parent still supplies layout
        // params.
        View view = inflater.inflate(R.layout.fragment_pfr, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentPfrBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.payment_title;
            TextView paymentTitle = ViewBindings.findChildViewById(view, id);
            if (paymentTitle == null) {
                break missingId;
            }
            return new FragmentPfrBinding((LinearLayout) view, paymentTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
