/*
 * View binding holding an app bar, a title, a list and a toolbar; it reports the app bar's parent
 * as its root, which is null while the app bar is not attached to a parent.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class ScreenViewHolder2 implements ViewBinding {
    public final AppBarLayout appBar;
    public final TextView title;
    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;

    /**
     * Parameters arrive as title, list, app bar, toolbar, an order unlike the fields', so callers
     * must match it.
     */
    public ScreenViewHolder2(TextView title, RecyclerView recyclerView, AppBarLayout appBar, MaterialToolbar toolbar) {
        this.appBar = appBar;
        this.title = title;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
    // No root view is kept here: the app bar stands directly in the layout's root.
    @Override public android.view.View getRoot() { return (android.view.View) appBar.getParent(); }
}
