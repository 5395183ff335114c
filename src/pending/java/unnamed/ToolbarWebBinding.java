/*
 * Keeps an app bar, a toolbar and a web view together and reports the app bar as the ViewBinding
 * root. Callers reach the toolbar and the web view through the public fields.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.webkit.WebView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Holds the three views as passed in; it performs no lookup or null check.
 */
public final class ToolbarWebBinding implements ViewBinding {
    public final AppBarLayout appBar;
    public final MaterialToolbar toolbar;
    public final WebView webView;

    public ToolbarWebBinding(AppBarLayout appBarLayout, MaterialToolbar materialToolbar, WebView webView) {
        this.appBar = appBarLayout;
        this.toolbar = materialToolbar;
        this.webView = webView;
    }

    @Override
    public View getRoot() {
        // Whatever attaches the root attaches the app bar, not the web view or the toolbar.
        return appBar;
    }
}
