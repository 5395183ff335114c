/*
 * Wraps activity_web_pfr with the same set of fields as the pfr_calc binding: a root LinearLayout,
 * an app bar, a toolbar and a WebView. inflate hands its newly built tree to bind. bind requires
 * all three ids and returns a binding that keeps references to those views for its lifetime.
 */
package com.cyrabex.samoz.samozan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyrabex.samoz.samozan.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binds the views of R.layout.activity_web_pfr, each found by its id.
 */
public final class ActivityWebPfrBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AppBarLayout appBarLayout;
    public final Toolbar toolbar;
    public final WebView webView;

    private ActivityWebPfrBinding(LinearLayout rootView, AppBarLayout appBarLayout, Toolbar toolbar, WebView webView) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityWebPfrBinding inflate(LayoutInflater inflater) {
        // No parent means no attaching and no layout parameters taken from a parent; the caller
        // places getRoot() itself.
        return inflate(inflater, null, false);
    }

    public static ActivityWebPfrBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_web_pfr, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityWebPfrBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.app_bar_layout;
            // app_bar_layout is checked first. If it is absent, toolbar and web_view are never
            // searched, and the message names app_bar_layout.
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(view, id);
            if (appBarLayout == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.web_view;
            WebView webView = ViewBindings.findChildViewById(view, id);
            if (webView == null) {
                break missingId;
            }
            // The view passed to bind must itself be the LinearLayout root; a descendant view
            // fails this cast even if it contains all three ids.
            return new ActivityWebPfrBinding((LinearLayout) view, appBarLayout, toolbar, webView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
