/*
 * Holds the fragment_redesigned_info_banner views: a second LinearLayout, two TextViews and an
 * ImageView, under a LinearLayout root. Callers either inflate the layout, optionally adding it to
 * a parent afterwards, or pass an already built tree to bind. bind resolves the four children in
 * order and throws a NullPointerException naming the first absent id, so every field of a returned
 * instance is set.
 */
package com.cyrabex.samoz.samozan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyrabex.samoz.samozan.R;

/**
 * Binds the views of R.layout.fragment_redesigned_info_banner, each found by its id.
 */
public final class FragmentRedesignedInfoBannerBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * Distinct from rootView: it is found by info_banner_group among the root's children, so the
     * root itself cannot satisfy this lookup.
     */
    public final LinearLayout infoBannerGroup;
    public final TextView infoBannerHeader;
    public final TextView infoBannerText;
    public final ImageView infoBannerIcon;

    private FragmentRedesignedInfoBannerBinding(LinearLayout rootView, LinearLayout infoBannerGroup, TextView infoBannerHeader, TextView infoBannerText, ImageView infoBannerIcon) {
        this.rootView = rootView;
        this.infoBannerGroup = infoBannerGroup;
        this.infoBannerHeader = infoBannerHeader;
        this.infoBannerText = infoBannerText;
        this.infoBannerIcon = infoBannerIcon;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentRedesignedInfoBannerBinding inflate(LayoutInflater inflater) {
        // Null parent and false mean no layout params come from a parent and no addView call
        // happens.
        return inflate(inflater, null, false);
    }

    public static FragmentRedesignedInfoBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_redesigned_info_banner, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentRedesignedInfoBannerBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.info_banner_group;
            LinearLayout infoBannerGroup = ViewBindings.findChildViewById(view, id);
            if (infoBannerGroup == null) {
                break missingId;
            }
            id = R.id.info_banner_header;
            TextView infoBannerHeader = ViewBindings.findChildViewById(view, id);
            if (infoBannerHeader == null) {
                break missingId;
            }
            id = R.id.info_banner_text;
            TextView infoBannerText = ViewBindings.findChildViewById(view, id);
            if (infoBannerText == null) {
                break missingId;
            }
            id = R.id.info_banner_icon;
            ImageView infoBannerIcon = ViewBindings.findChildViewById(view, id);
            if (infoBannerIcon == null) {
                break missingId;
            }
            return new FragmentRedesignedInfoBannerBinding((LinearLayout) view, infoBannerGroup, infoBannerHeader, infoBannerText, infoBannerIcon);
        }
        // Reached only through a break, since the block ends in a return; id then holds the id of
        // the lookup that came back null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
