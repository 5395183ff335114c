/*
 * Gives typed access to the INN details screen: a toolbar, a list, two text fields, a progress bar
 * and an offline curtain. inflate builds the tree and passes its root to bind. bind looks up six
 * required children by id in order, stopping at the first absent one to throw a
 * NullPointerException naming it. When all are present, it wraps the curtain view in its own
 * binding and returns the populated instance.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyrabex.samoz.samozan.R;

/**
 * Binds the views of R.layout.activity_inn_details, each found by its id.
 */
public final class ActivityInnDetailsBinding implements ViewBinding {
    /**
     * Cast from the view given to bind, so the layout root must be a LinearLayout.
     */
    public final LinearLayout rootView;
    public final Toolbar toolbar;
    public final RecyclerView recyclerView;
    public final TextView innNumber;
    public final TextView authorityCurrent;
    public final ProgressBar progress;
    /**
     * Nested binding created from the offline_curtain_container child, so callers reach the
     * curtain's own views through it.
     */
    public final OfflineCurtainBinding offlineCurtainContainer;

    /**
     * Private and check-free; bind is the only caller and passes references it has already
     * null-checked.
     */
    private ActivityInnDetailsBinding(LinearLayout rootView, Toolbar toolbar, RecyclerView recyclerView, TextView innNumber, TextView authorityCurrent, ProgressBar progress, OfflineCurtainBinding offlineCurtainContainer) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.innNumber = innNumber;
        this.authorityCurrent = authorityCurrent;
        this.progress = progress;
        this.offlineCurtainContainer = offlineCurtainContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityInnDetailsBinding inflate(LayoutInflater inflater) {
        // Convenience form: no parent, so the view stays detached and gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    public static ActivityInnDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the return value as the inflated root; addView attaches it
        // afterwards, which needs a non-null parent.
        View view = inflater.inflate(R.layout.activity_inn_details, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityInnDetailsBinding bind(View view) {
        int id;
        // Lookups set id first, so a break exits with id equal to the missing view's id.
        missingId: {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.inn_number;
            TextView innNumber = ViewBindings.findChildViewById(view, id);
            if (innNumber == null) {
                break missingId;
            }
            id = R.id.authority_current;
            TextView authorityCurrent = ViewBindings.findChildViewById(view, id);
            if (authorityCurrent == null) {
                break missingId;
            }
            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(view, id);
            if (progress == null) {
                break missingId;
            }
            id = R.id.offline_curtain_container;
            View offlineCurtainContainerView = ViewBindings.findChildViewById(view, id);
            if (offlineCurtainContainerView == null) {
                break missingId;
            }
            // The curtain is the last lookup, so its binding is built only when all six children
            // were found.
            OfflineCurtainBinding offlineCurtainContainer = OfflineCurtainBinding.bind(offlineCurtainContainerView);
            return new ActivityInnDetailsBinding((LinearLayout) view, toolbar, recyclerView, innNumber, authorityCurrent, progress, offlineCurtainContainer);
        }
        // Example: if toolbar and progress are both missing, only toolbar is reported, because the
        // first failed lookup ends the search.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
