/*
 * Exposes the offline banner's root LinearLayout and its one additional-text TextView. bind does
 * the single lookup and construction. The inflate overloads inflate first and then call bind,
 * optionally adding the inflated root to a parent in between.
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
 * Binds the views of R.layout.fragment_offline_banner, each found by its id.
 */
public final class FragmentOfflineBannerBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView offlineBannerAdditionalText;

    private FragmentOfflineBannerBinding(LinearLayout rootView, TextView offlineBannerAdditionalText) {
        this.rootView = rootView;
        this.offlineBannerAdditionalText = offlineBannerAdditionalText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentOfflineBannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent argument is used for layout params during inflation. It is touched again only
     * when attachToParent is true, in which case it must not be null.
     */
    public static FragmentOfflineBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_offline_banner, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * offline_banner_additional_text is the only required id. When it is missing, the break jumps
     * past the constructor to the throw, with id still set to it. A non-LinearLayout root throws
     * ClassCastException at the cast instead.
     */
    public static FragmentOfflineBannerBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.offline_banner_additional_text;
            TextView offlineBannerAdditionalText = ViewBindings.findChildViewById(view, id);
            if (offlineBannerAdditionalText == null) {
                break missingId;
            }
            return new FragmentOfflineBannerBinding((LinearLayout) view, offlineBannerAdditionalText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
