/*
 * Binds a banner layout whose LinearLayout root holds two TextViews, faqText and faqTitle. Both
 * inflate overloads inflate it and delegate to bind.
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
 * Binds the views of R.layout.fragment_faq_banner, each found by its id.
 */
public final class FragmentFaqBannerBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView faqText;
    public final TextView faqTitle;

    private FragmentFaqBannerBinding(LinearLayout rootView, TextView faqText, TextView faqTitle) {
        this.rootView = rootView;
        this.faqText = faqText;
        this.faqTitle = faqTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentFaqBannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentFaqBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_faq_banner, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up faq_text before faq_title. The id variable tracks the current lookup, so the
     * exception below names whichever view is missing first, for example R.id.faq_text if both are
     * absent.
     */
    public static FragmentFaqBannerBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.faq_text;
            TextView faqText = ViewBindings.findChildViewById(view, id);
            if (faqText == null) {
                break missingId;
            }
            id = R.id.faq_title;
            TextView faqTitle = ViewBindings.findChildViewById(view, id);
            if (faqTitle == null) {
                break missingId;
            }
            // The root is cast, not looked up. A root of another type therefore fails here with
            // ClassCastException rather than with the NullPointerException below.
            return new FragmentFaqBannerBinding((LinearLayout) view, faqText, faqTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
