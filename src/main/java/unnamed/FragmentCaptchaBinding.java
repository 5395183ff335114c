/*
 * Turns the inflated R.layout.fragment_captcha tree into an object holding its ConstraintLayout
 * root, the app bar, a MaterialToolbar and a WebView. inflate creates the views and passes the
 * root to bind. bind checks the three ids in order and throws a NullPointerException naming the
 * first one it cannot find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gnivts.selfemployed.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binds the views of R.layout.fragment_captcha, each found by its id.
 */
public final class FragmentCaptchaBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppBarLayout appBarLayout;
    public final MaterialToolbar toolbar;
    public final WebView webView;

    /**
     * The constructor is public and performs no checks. Non-null children are guaranteed only when
     * the object comes from bind.
     */
    public FragmentCaptchaBinding(ConstraintLayout rootView, AppBarLayout appBarLayout, MaterialToolbar toolbar, WebView webView) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Only this three-argument inflate is offered here. Callers without a container pass null and
     * false; passing true with a null parent throws at parent.addView.
     */
    public static FragmentCaptchaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Not attaching keeps the returned view as the ConstraintLayout root that bind casts.
        View view = inflater.inflate(R.layout.fragment_captcha, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentCaptchaBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(view, id);
            if (appBarLayout == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(view, id);
            if (webView == null) {
                break missingId;
            }
            return new FragmentCaptchaBinding((ConstraintLayout) view, appBarLayout, toolbar, webView);
        }
        // For example, if webView is absent, the app bar and toolbar lookups pass and the message
        // ends with the resource name for webView.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
