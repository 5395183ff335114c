/*
 * Inflates or binds the operation_detail layout: a LinearLayout root with name, time, tax and sum
 * text views. bind looks the children up in that order inside a labeled block; the first one
 * missing breaks out of the block, and the code after it throws a NullPointerException with that
 * view's resource name, so a successful return always has all four views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyrabex.samoz.samozan.R;

/**
 * Binds the views of R.layout.operation_detail, each found by its id.
 */
public final class OperationDetailBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView nameText;
    public final TextView timeText;
    public final TextView taxText;
    public final TextView sumText;

    private OperationDetailBinding(LinearLayout rootView, TextView nameText, TextView timeText, TextView taxText, TextView sumText) {
        this.rootView = rootView;
        this.nameText = nameText;
        this.timeText = timeText;
        this.taxText = taxText;
        this.sumText = sumText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The root is inflated with no parent, so its layout params are not taken from one.
     */
    public static OperationDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OperationDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.operation_detail, parent, false);
        // With attachToParent true, parent must be non-null or addView throws.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static OperationDetailBinding bind(View view) {
        // Assigned before each lookup so the exception names the id that failed.
        int id;
        missingId: {
            id = R.id.name_text;
            TextView nameText = ViewBindings.findChildViewById(view, id);
            if (nameText == null) {
                // Leaves the labeled block, skipping the return and falling through to the throw.
                break missingId;
            }
            id = R.id.time_text;
            TextView timeText = ViewBindings.findChildViewById(view, id);
            if (timeText == null) {
                break missingId;
            }
            id = R.id.tax_text;
            TextView taxText = ViewBindings.findChildViewById(view, id);
            if (taxText == null) {
                break missingId;
            }
            id = R.id.sum_text;
            TextView sumText = ViewBindings.findChildViewById(view, id);
            if (sumText == null) {
                break missingId;
            }
            // The cast requires the root to be a LinearLayout, else ClassCastException.
            return new OperationDetailBinding((LinearLayout) view, nameText, timeText, taxText, sumText);
        }
        // getResourceName gives the full name, package, type and entry, of the missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
