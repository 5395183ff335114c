/*
 * Gives typed access to the banner layout's root LinearLayout and its title TextView. The binding
 * comes either from inflating the layout through inflate or from calling bind on a view that is
 * already inflated.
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
 * Binds the views of R.layout.fragment_new_design_banner, each found by its id.
 */
public final class FragmentNewDesignBannerBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView title;

    private FragmentNewDesignBannerBinding(LinearLayout rootView, TextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentNewDesignBannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The flag only decides whether addView is called after inflation; inflation itself never
     * attaches, so the parent contributes layout params alone.
     */
    public static FragmentNewDesignBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_new_design_banner, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * title is the only required child. If it is absent, the break skips the constructor and the
     * exception names the title id. A root that is not a LinearLayout fails at the cast with
     * ClassCastException instead.
     */
    public static FragmentNewDesignBannerBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(view, id);
            if (title == null) {
                break missingId;
            }
            return new FragmentNewDesignBannerBinding((LinearLayout) view, title);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
