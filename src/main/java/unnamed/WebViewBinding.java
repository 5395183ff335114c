/*
 * Binds a web-view screen layout. bind looks up the app bar, toolbar, web view and progress bar
 * under a LinearLayout root and wraps them, with the root, in an immutable holder whose getRoot
 * returns that root.
 */
package unnamed;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.gnivts.selfemployed.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class WebViewBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final AppBarLayout appBarLayout;

    public final MaterialToolbar toolbar;

    public final WebView webView;

    public final ProgressBar progressBar;

    public WebViewBinding(LinearLayout rootView, AppBarLayout appBarLayout, MaterialToolbar toolbar, WebView webView, ProgressBar progressBar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.toolbar = toolbar;
        this.webView = webView;
        this.progressBar = progressBar;
    }


    /**
     * Lookups run in a fixed order and stop at the first missing child. id is reassigned before
     * each lookup, so when one fails it still holds the ID of the view that was not found, and the
     * exception names that view. The root must be a LinearLayout or the cast below throws
     * ClassCastException.
     */
    public static WebViewBinding bind(View rootView) {
        int id = R.id.app_bar_layout;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
        if (appBarLayout != null) {
            id = R.id.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar != null) {
                id = R.id.web_view;
                WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
                if (webView != null) {
                    id = R.id.web_view_progress_bar;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                    if (progressBar != null) {
                        LinearLayout rootLayout = (LinearLayout) rootView;
                        return new WebViewBinding(rootLayout, appBarLayout, toolbar, webView, progressBar);
                    }
                }
            }
        }

        // Reached only when a lookup returned null; getResourceName turns the numeric ID into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
