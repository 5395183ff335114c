/*
 * Holds typed references to the tax payment history list: a RecyclerView, a flag text, a text view
 * for an empty or error state, and a progress bar. The inflate methods end in bind, which looks up
 * the four views in order and throws on the first that is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyrabex.samoz.samozan.R;

/**
 * Binds the views of R.layout.fragment_tax_payment_history, each found by its id.
 */
public final class FragmentTaxPaymentHistoryBinding implements ViewBinding {
    /**
     * Root of the layout, returned by getRoot.
     */
    public final LinearLayout rootView;
    public final RecyclerView recyclerView;
    public final TextView allOperationFlag;
    public final TextView emptyOrError;
    public final ProgressBar progress;

    /**
     * Private; only bind constructs instances, after all four lookups succeed.
     */
    private FragmentTaxPaymentHistoryBinding(LinearLayout rootView, RecyclerView recyclerView, TextView allOperationFlag, TextView emptyOrError, ProgressBar progress) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.allOperationFlag = allOperationFlag;
        this.emptyOrError = emptyOrError;
        this.progress = progress;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Parentless inflate that does not attach.
     */
    public static FragmentTaxPaymentHistoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attach false and then calls addView when attachToParent is true, so parent
     * must be non-null in that case.
     */
    public static FragmentTaxPaymentHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_tax_payment_history, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentTaxPaymentHistoryBinding bind(View view) {
        int id;
        // id holds the current lookup's id, so the break exits with the id that was not found.
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.all_operation_flag;
            TextView allOperationFlag = ViewBindings.findChildViewById(view, id);
            if (allOperationFlag == null) {
                break missingId;
            }
            id = R.id.empty_or_error;
            TextView emptyOrError = ViewBindings.findChildViewById(view, id);
            if (emptyOrError == null) {
                break missingId;
            }
            // The last lookup; a null here reports the progress id only after the three views
            // before it were found.
            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(view, id);
            if (progress == null) {
                break missingId;
            }
            // The root is cast to LinearLayout, which throws ClassCastException for any other root
            // type.
            return new FragmentTaxPaymentHistoryBinding((LinearLayout) view, recyclerView, allOperationFlag, emptyOrError, progress);
        }
        // Thrown only through a break from one of the four lookups.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
