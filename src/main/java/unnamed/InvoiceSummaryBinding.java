/*
 * Holds the invoice summary's root and its title, period, amount and count text views, all final
 * and set once. Inflating goes through the same bind as binding an already inflated view, so both
 * fail the same way when a child is missing.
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
 * Binds the views of R.layout.invoice_summary, each found by its id.
 */
public final class InvoiceSummaryBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView titleText;
    public final TextView periodText;
    public final TextView amountText;
    public final TextView countText;

    private InvoiceSummaryBinding(LinearLayout rootView, TextView titleText, TextView periodText, TextView amountText, TextView countText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.periodText = periodText;
        this.amountText = amountText;
        this.countText = countText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static InvoiceSummaryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static InvoiceSummaryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView below instead of the inflater; bind then reads the same
        // view either way.
        View view = inflater.inflate(R.layout.invoice_summary, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static InvoiceSummaryBinding bind(View view) {
        int id;
        // A found view only lets the block go on; a break leaves id on the first lookup that
        // failed. For example, a missing amount_text stops the search before count_text, and the
        // exception names amount_text by its full resource name.
        missingId: {
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(view, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.period_text;
            TextView periodText = ViewBindings.findChildViewById(view, id);
            if (periodText == null) {
                break missingId;
            }
            id = R.id.amount_text;
            TextView amountText = ViewBindings.findChildViewById(view, id);
            if (amountText == null) {
                break missingId;
            }
            id = R.id.count_text;
            TextView countText = ViewBindings.findChildViewById(view, id);
            if (countText == null) {
                break missingId;
            }
            return new InvoiceSummaryBinding((LinearLayout) view, titleText, periodText, amountText, countText);
        }
        // Reached only by a break, never after a successful return.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
