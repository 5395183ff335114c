/*
 * Holds typed references to the region-history screen's app bar, history list, message text and
 * toolbar under a LinearLayout root. Both inflate overloads end in bind, which resolves the four
 * ids in order and throws naming the first absent one before the private constructor runs.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyrabex.samoz.samozan.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binds the views of R.layout.activity_region_history, each found by its id.
 */
public final class ActivityRegionHistoryBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AppBarLayout appBarLayout;
    public final RecyclerView historyRecyclerView;
    public final TextView message;
    public final Toolbar toolbar;

    private ActivityRegionHistoryBinding(LinearLayout rootView, AppBarLayout appBarLayout, RecyclerView historyRecyclerView, TextView message, Toolbar toolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.historyRecyclerView = historyRecyclerView;
        this.message = message;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityRegionHistoryBinding inflate(LayoutInflater inflater) {
        // No parent and no attaching, so the root comes back without parent-derived layout params.
        return inflate(inflater, null, false);
    }

    public static ActivityRegionHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the layout root is returned; when attachToParent is true,
        // the root is added by hand and parent must be non-null.
        View view = inflater.inflate(R.layout.activity_region_history, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityRegionHistoryBinding bind(View view) {
        // Set before each lookup so that after a break it still names the view that was not found.
        // If only toolbar is missing, the message reports R.id.toolbar's resource name.
        int id;
        missingId: {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(view, id);
            if (appBarLayout == null) {
                break missingId;
            }
            id = R.id.history_recycler_view;
            RecyclerView historyRecyclerView = ViewBindings.findChildViewById(view, id);
            if (historyRecyclerView == null) {
                break missingId;
            }
            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(view, id);
            if (message == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // The cast requires the layout's top element to be a LinearLayout; otherwise a
            // ClassCastException is thrown, not the missing-view exception.
            return new ActivityRegionHistoryBinding((LinearLayout) view, appBarLayout, historyRecyclerView, message, toolbar);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
