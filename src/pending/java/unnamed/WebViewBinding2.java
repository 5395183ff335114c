/*
 * Holds the views of a screen laid out as a linear root with an app bar, a toolbar and a web view;
 * the constructor stores each reference as given.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class WebViewBinding2 implements ViewBinding {
    public final AppBarLayout appBar;
    public final LinearLayout rootView;
    public final MaterialToolbar toolbar;
    public final WebView webView;

    public WebViewBinding2(LinearLayout linearLayout, AppBarLayout appBarLayout, MaterialToolbar materialToolbar, WebView webView) {
        this.rootView = linearLayout;
        this.appBar = appBarLayout;
        this.toolbar = materialToolbar;
        this.webView = webView;
    }

    /**
     * Returns the outer linear layout, which ViewBinding treats as the root view.
     */
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

}
