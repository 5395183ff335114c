/*
 * Binds a LinearLayout-rooted layout that contains an app bar, a toolbar, a RelativeLayout content
 * area, a title, a LinearLayout button group, and two TextViews, retry and lkFl. bind resolves
 * seven ids in a fixed order. The first null result aborts the whole lookup and is reported by
 * resource name.
 */
package com.cyrabex.samoz.samozan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import android.widget.RelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyrabex.samoz.samozan.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binds the views of R.layout.fragment_face_not_found, each found by its id.
 */
public final class FragmentFaceNotFoundBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AppBarLayout appBarLayout;
    /**
     * Found by its own id like any other view. retry and lkFl are looked up separately, so the
     * binding does not check whether they sit inside this group.
     */
    public final LinearLayout buttonGroup;
    public final RelativeLayout scrollableContent;
    public final TextView title;
    public final Toolbar toolbar;
    public final TextView retry;
    /**
     * The name follows the layout id lk_fl as it stands.
     */
    public final TextView lkFl;

    private FragmentFaceNotFoundBinding(LinearLayout rootView, AppBarLayout appBarLayout, LinearLayout buttonGroup, RelativeLayout scrollableContent, TextView title, Toolbar toolbar, TextView retry, TextView lkFl) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.buttonGroup = buttonGroup;
        this.scrollableContent = scrollableContent;
        this.title = title;
        this.toolbar = toolbar;
        this.retry = retry;
        this.lkFl = lkFl;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentFaceNotFoundBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentFaceNotFoundBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_face_not_found, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentFaceNotFoundBinding bind(View view) {
        int id;
        // Lookups run in this order: app_bar_layout, button_group, scrollable_content, title,
        // toolbar, retry, lk_fl. Because id is reassigned just before each search, a break carries
        // the failing id. For example, if title and lk_fl are both missing, only title is
        // reported, since the block exits at the fourth lookup.
        missingId: {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(view, id);
            if (appBarLayout == null) {
                break missingId;
            }
            id = R.id.button_group;
            LinearLayout buttonGroup = ViewBindings.findChildViewById(view, id);
            if (buttonGroup == null) {
                break missingId;
            }
            id = R.id.scrollable_content;
            RelativeLayout scrollableContent = ViewBindings.findChildViewById(view, id);
            if (scrollableContent == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(view, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.retry;
            TextView retry = ViewBindings.findChildViewById(view, id);
            if (retry == null) {
                break missingId;
            }
            id = R.id.lk_fl;
            TextView lkFl = ViewBindings.findChildViewById(view, id);
            if (lkFl == null) {
                break missingId;
            }
            // Reached only after all seven lookups returned non-null, so no field of the new
            // binding is null.
            return new FragmentFaceNotFoundBinding((LinearLayout) view, appBarLayout, buttonGroup, scrollableContent, title, toolbar, retry, lkFl);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
