package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of a toolbar layout. rootView is the coordinator that contains the app bar, the
 * button and the toolbar.
 */
public final class ToolbarBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final AppBarLayout appBar;
    public final MaterialButton button;
    public final MaterialToolbar toolbar;

    public ToolbarBinding(final CoordinatorLayout rootView, final AppBarLayout appBar, final MaterialButton button, final MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.button = button;
        this.toolbar = toolbar;
    }
}
