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
 * Binds the views of R.layout.preliminary_tax_item, each found by its id.
 */
public final class PreliminaryTaxItemBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView value;

    private PreliminaryTaxItemBinding(LinearLayout rootView, TextView value) {
        this.rootView = rootView;
        this.value = value;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PreliminaryTaxItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PreliminaryTaxItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.preliminary_tax_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static PreliminaryTaxItemBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.value;
            TextView value = ViewBindings.findChildViewById(view, id);
            if (value == null) {
                break missingId;
            }
            return new PreliminaryTaxItemBinding((LinearLayout) view, value);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
