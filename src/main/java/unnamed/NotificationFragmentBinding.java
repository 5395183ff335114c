/*
 * Wraps the notification screen's inflated layout: a LinearLayout root holding a progress bar and
 * a list. inflate builds the view and hands it to bind, which finds each child by id and throws if
 * one is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyrabex.samoz.samozan.R;

/**
 * Binds the views of R.layout.notification_fragment, each found by its id.
 */
public final class NotificationFragmentBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ProgressBar progressIndicator;
    public final RecyclerView recyclerView;

    private NotificationFragmentBinding(LinearLayout rootView, ProgressBar progressIndicator, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.progressIndicator = progressIndicator;
        this.recyclerView = recyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static NotificationFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NotificationFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added by hand afterwards, so bind receives the
        // layout's own root rather than the parent.
        View view = inflater.inflate(R.layout.notification_fragment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static NotificationFragmentBinding bind(View view) {
        int id;
        // Each failed lookup jumps to the single throw below, with id still holding the id that
        // was not found.
        missingId: {
            id = R.id.progress_indicator;
            ProgressBar progressIndicator = ViewBindings.findChildViewById(view, id);
            if (progressIndicator == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
            if (recyclerView == null) {
                break missingId;
            }
            // The cast expects the layout's root to be a LinearLayout; bind on any other view
            // throws ClassCastException.
            return new NotificationFragmentBinding((LinearLayout) view, progressIndicator, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
