/*
 * Wraps the inflated SMS-placeholder layout: a CoordinatorLayout root with its app bar, scroll
 * area, toolbar, title and send-code button. inflate builds the view tree and hands it to bind,
 * which finds each child by id and either returns the filled binding or throws, naming the first
 * id it could not find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gnivts.selfemployed.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Binds the views of R.layout.activity_enter_sms_placeholder, each found by its id.
 */
public final class EnterSmsPlaceholderBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final AppBarLayout appBarLayout;
    public final RelativeLayout scrollableContent;
    public final MaterialButton sendCode;
    public final MaterialToolbar toolbar;
    public final TextView toolbarTitle;

    /**
     * Public, so a caller can also build a binding from views it already holds, with no id lookup.
     */
    public EnterSmsPlaceholderBinding(CoordinatorLayout rootView, AppBarLayout appBarLayout, RelativeLayout scrollableContent, MaterialButton sendCode, MaterialToolbar toolbar, TextView toolbarTitle) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.scrollableContent = scrollableContent;
        this.sendCode = sendCode;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static EnterSmsPlaceholderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToParent false and added by hand below, so bind always
        // gets the layout's own root rather than the parent.
        View view = inflater.inflate(R.layout.activity_enter_sms_placeholder, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(view);
        }
        return bind(view);
    }

    public static EnterSmsPlaceholderBinding bind(View view) {
        int id;
        // A failed lookup breaks out of this block with id still holding the view it was looking
        // for, so the exception names the first missing id. For example, if R.id.send_code is
        // absent, the two earlier lookups succeed and the message gives send_code's resource name.
        missingId: {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(view, id);
            if (appBarLayout == null) {
                break missingId;
            }
            id = R.id.scrollable_content;
            RelativeLayout scrollableContent = ViewBindings.findChildViewById(view, id);
            if (scrollableContent == null) {
                break missingId;
            }
            id = R.id.send_code;
            MaterialButton sendCode = ViewBindings.findChildViewById(view, id);
            if (sendCode == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.toolbarTitle;
            TextView toolbarTitle = ViewBindings.findChildViewById(view, id);
            if (toolbarTitle == null) {
                break missingId;
            }
            // The root is cast, not looked up, so a root that is not a CoordinatorLayout fails
            // here with ClassCastException.
            return new EnterSmsPlaceholderBinding((CoordinatorLayout) view, appBarLayout, scrollableContent, sendCode, toolbar, toolbarTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
