/*
 * A view binding for a web screen layout. inflate builds the layout without a parent, looks up the
 * app bar, toolbar and web view by id, and returns a binding holding them with the root
 * LinearLayout. The constructor only stores the four views.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.gnivts.selfemployed.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityWebBinding2 implements dk0 {
    public final LinearLayout rootView;
    public final AppBarLayout appBarLayout;
    public final MaterialToolbar toolbar;
    public final WebView webView;

    public ActivityWebBinding2(LinearLayout rootView, AppBarLayout appBarLayout, MaterialToolbar toolbar, WebView webView) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.toolbar = toolbar;
        this.webView = webView;
    }


    /**
     * Inflates with a null parent, so the caller must attach binding.rootView to its window or
     * container itself.
     */
    public static ActivityWebBinding2 inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.activity_web_pfr, null, false);
        // id always names the view currently being looked up. When a lookup returns null, the
        // exception reports that resource; a missing toolbar reports the toolbar id. Lookups stop
        // at the first missing view.
        int id = R.id.app_bar_layout;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.app_bar_layout);
        if (appBarLayout != null) {
            id = R.id.toolbar;
            MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
            if (materialToolbar != null) {
                id = R.id.web_view;
                WebView webView = (WebView) ViewBindings.findChildViewById(rootView, R.id.web_view);
                if (webView != null) {
                    return new ActivityWebBinding2((LinearLayout) rootView, appBarLayout, materialToolbar, webView);
                }
            }
        }
        // Reached only when one of the three views is missing from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

}
