/*
 * Binds a banner with a single text view. bind finds the one required text view under the root,
 * casts the root to LinearLayout and wraps both, throwing a NullPointerException that names the id
 * when the text view is absent. Both inflate overloads inflate without attaching and end in bind.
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
 * Binds the views of R.layout.fragment_unregistering_banner, each found by its id.
 */
public final class FragmentUnregisteringBannerBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView unregText;

    private FragmentUnregisteringBannerBinding(LinearLayout rootView, TextView unregText) {
        this.rootView = rootView;
        this.unregText = unregText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentUnregisteringBannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentUnregisteringBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view the banner root itself, which
        // bind needs for its cast. Attaching, when asked for, is done by hand afterwards.
        View view = inflater.inflate(R.layout.fragment_unregistering_banner, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentUnregisteringBannerBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.unreg_text;
            TextView unregText = ViewBindings.findChildViewById(view, id);
            if (unregText == null) {
                break missingId;
            }
            return new FragmentUnregisteringBannerBinding((LinearLayout) view, unregText);
        }
        // This throw is reached only when unreg_text is missing, since that is the single lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
