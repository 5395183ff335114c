/*
 * Gives typed access to a layout with a title text, an app bar, a toolbar, a scrolling container,
 * an approve text and three text views. inflate creates the view tree and hands it to bind. bind
 * resolves eight views by id in a fixed order and calls the private constructor only if all of
 * them resolve, and no state is kept beyond the final view references.
 */
package com.cyrabex.samoz.samozan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyrabex.samoz.samozan.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binds the views of R.layout.fragment_app_usage_rules, each found by its id.
 */
public final class FragmentAppUsageRulesBinding implements ViewBinding {
    /**
     * Value of getRoot(); since bind casts to LinearLayout, changing the layout's outer element
     * type makes bind fail.
     */
    public final LinearLayout rootView;
    public final TextView collapsingToolbar;
    public final AppBarLayout appBarLayout;
    public final Toolbar toolbar;
    public final NestedScrollView scrollableContent;
    public final TextView approve;
    public final TextView tvRightsPart1;
    public final TextView tvRightsPart2;
    public final TextView tvRightsPart3;

    private FragmentAppUsageRulesBinding(LinearLayout rootView, TextView collapsingToolbar, AppBarLayout appBarLayout, Toolbar toolbar, NestedScrollView scrollableContent, TextView approve, TextView tvRightsPart1, TextView tvRightsPart2, TextView tvRightsPart3) {
        this.rootView = rootView;
        this.collapsingToolbar = collapsingToolbar;
        this.appBarLayout = appBarLayout;
        this.toolbar = toolbar;
        this.scrollableContent = scrollableContent;
        this.approve = approve;
        this.tvRightsPart1 = tvRightsPart1;
        this.tvRightsPart2 = tvRightsPart2;
        this.tvRightsPart3 = tvRightsPart3;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Calls the three-argument overload with a null parent and false, leaving the root detached
     * and without parent-derived layout params.
     */
    public static FragmentAppUsageRulesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentAppUsageRulesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the flag below alone controls attaching; a given parent
        // is still used for layout params.
        View view = inflater.inflate(R.layout.fragment_app_usage_rules, parent, false);
        if (attachToParent) {
            // Needs parent to be non-null whenever attachToParent is true; otherwise this throws
            // NullPointerException.
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentAppUsageRulesBinding bind(View view) {
        int id;
        // The labeled block works as an early exit: a null from any lookup breaks out before the
        // constructor, leaving id on that lookup. With tv_rights_part2 missing, the first six
        // lookups succeed and the exception reports tv_rights_part2.
        missingId: {
            id = R.id.collapsing_toolbar;
            TextView collapsingToolbar = ViewBindings.findChildViewById(view, id);
            if (collapsingToolbar == null) {
                break missingId;
            }
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(view, id);
            if (appBarLayout == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.scrollable_content;
            NestedScrollView scrollableContent = ViewBindings.findChildViewById(view, id);
            if (scrollableContent == null) {
                break missingId;
            }
            id = R.id.approve;
            TextView approve = ViewBindings.findChildViewById(view, id);
            if (approve == null) {
                break missingId;
            }
            id = R.id.tv_rights_part1;
            TextView tvRightsPart1 = ViewBindings.findChildViewById(view, id);
            if (tvRightsPart1 == null) {
                break missingId;
            }
            id = R.id.tv_rights_part2;
            TextView tvRightsPart2 = ViewBindings.findChildViewById(view, id);
            if (tvRightsPart2 == null) {
                break missingId;
            }
            id = R.id.tv_rights_part3;
            TextView tvRightsPart3 = ViewBindings.findChildViewById(view, id);
            if (tvRightsPart3 == null) {
                break missingId;
            }
            return new FragmentAppUsageRulesBinding((LinearLayout) view, collapsingToolbar, appBarLayout, toolbar, scrollableContent, approve, tvRightsPart1, tvRightsPart2, tvRightsPart3);
        }
        // Reached only via break; the message carries the resource name of the failing id rather
        // than its integer value.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
