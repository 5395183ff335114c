/*
 * Inflates or wraps ticket_fragment and exposes its LinearLayout root and the required
 * recycler_view child; bind returns a binding only when that child is found, otherwise it throws
 * an exception naming the missing id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyrabex.samoz.samozan.R;

/**
 * Binds the views of R.layout.ticket_fragment, each found by its id.
 */
public final class TicketFragmentBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView recyclerView;

    private TicketFragmentBinding(LinearLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static TicketFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TicketFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.ticket_fragment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static TicketFragmentBinding bind(View view) {
        // id is set before the lookup so that, after a break, the exception can name the view that
        // was not found.
        int id;
        missingId: {
            id = R.id.recycler_view;
            // findChildViewById returns null when no view under the root carries the id; that null
            // sends control out of the labeled block.
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
            if (recyclerView == null) {
                break missingId;
            }
            return new TicketFragmentBinding((LinearLayout) view, recyclerView);
        }
        // Reached only through a break; getResourceName turns the id into its full resource name,
        // for example <package>:id/recycler_view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
