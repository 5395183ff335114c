/*
 * Wraps the sell_edit layout: its root LinearLayout plus the cost and name edit fields with their
 * TextInputLayouts. inflate inflates without attaching, adds the view to parent itself when asked,
 * and passes it to bind, which looks up the four children and casts the root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gnivts.selfemployed.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds the views of R.layout.sell_edit, each found by its id.
 */
public final class SellEditBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextInputEditText serviceCost;
    public final TextInputLayout serviceCostLayout;
    public final TextInputEditText serviceName;
    public final TextInputLayout serviceNameLayout;

    /**
     * The constructor is public, so a caller can also build a binding from views it already holds,
     * without bind's lookups.
     */
    public SellEditBinding(LinearLayout rootView, TextInputEditText serviceCost, TextInputLayout serviceCostLayout, TextInputEditText serviceName, TextInputLayout serviceNameLayout) {
        this.rootView = rootView;
        this.serviceCost = serviceCost;
        this.serviceCostLayout = serviceCostLayout;
        this.serviceName = serviceName;
        this.serviceNameLayout = serviceNameLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SellEditBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.sell_edit, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static SellEditBinding bind(View view) {
        int id;
        // Each step sets id before its lookup, so the first missing view breaks out with id still
        // naming it; if service_name is absent, its name is reported and service_name_layout is
        // never searched.
        missingId: {
            id = R.id.service_cost;
            TextInputEditText serviceCost = ViewBindings.findChildViewById(view, id);
            if (serviceCost == null) {
                break missingId;
            }
            id = R.id.service_cost_layout;
            TextInputLayout serviceCostLayout = ViewBindings.findChildViewById(view, id);
            if (serviceCostLayout == null) {
                break missingId;
            }
            id = R.id.service_name;
            TextInputEditText serviceName = ViewBindings.findChildViewById(view, id);
            if (serviceName == null) {
                break missingId;
            }
            id = R.id.service_name_layout;
            TextInputLayout serviceNameLayout = ViewBindings.findChildViewById(view, id);
            if (serviceNameLayout == null) {
                break missingId;
            }
            return new SellEditBinding((LinearLayout) view, serviceCost, serviceCostLayout, serviceName, serviceNameLayout);
        }
        // Reached only by a break; getResourceName turns the int id into its readable resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
