/*
 * View binding that gathers a screen's app bar, toolbar, title text and list so callers reach them
 * through fields, and finds the root through the app bar's parent.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class ToolbarViews implements ViewBinding {
    public final AppBarLayout appBar;
    public final RecyclerView recyclerView;
    public final TextView titleView;
    public final MaterialToolbar toolbar;

    /**
     * Stores the references without checking them, so a null app bar makes getRoot throw
     * NullPointerException.
     */
    public ToolbarViews(TextView titleView, RecyclerView recyclerView, AppBarLayout appBarLayout, MaterialToolbar materialToolbar) {
        this.appBar = appBarLayout;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.toolbar = materialToolbar;
    }
    // No root view is kept here: the app bar stands directly in the layout's root.
    @Override public android.view.View getRoot() { return (android.view.View) appBar.getParent(); }
}
