package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gnivts.selfemployed.R;

/**
 * Binds the views of R.layout.preliminary_tax, each found by its id.
 */
public final class PreliminaryTaxBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView tax;

    public PreliminaryTaxBinding(ConstraintLayout rootView, TextView tax) {
        this.rootView = rootView;
        this.tax = tax;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static PreliminaryTaxBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.preliminary_tax, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static PreliminaryTaxBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.tax;
            TextView tax = ViewBindings.findChildViewById(view, id);
            if (tax == null) {
                break missingId;
            }
            return new PreliminaryTaxBinding((ConstraintLayout) view, tax);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
