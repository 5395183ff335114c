/*
 * Wraps the activity_login_esia layout, a LinearLayout root containing one WebView under the
 * web_view id. inflate produces the root and passes it to bind, which either returns the holder
 * with both references or throws naming web_view.
 */
package com.cyrabex.samoz.samozan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyrabex.samoz.samozan.R;

/**
 * Binds the views of R.layout.activity_login_esia, each found by its id.
 */
public final class ActivityLoginEsiaBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final WebView webView;

    private ActivityLoginEsiaBinding(LinearLayout rootView, WebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityLoginEsiaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches directly; when attachToParent is true the root is added with
     * addView, which needs a non-null parent.
     */
    public static ActivityLoginEsiaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_login_esia, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Only one id is checked, so the thrown message, when there is one, always names web_view.
     */
    public static ActivityLoginEsiaBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.web_view;
            WebView webView = ViewBindings.findChildViewById(view, id);
            if (webView == null) {
                break missingId;
            }
            return new ActivityLoginEsiaBinding((LinearLayout) view, webView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
