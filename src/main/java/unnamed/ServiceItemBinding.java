/*
 * View binding for a service row. bind looks up three text views inside a row view and wraps them,
 * with the row itself as a ConstraintLayout root. getRoot returns that root for callers that
 * inflate or attach the row.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.gnivts.selfemployed.R;

public final class ServiceItemBinding implements ViewBinding {
    public final TextView amountView;
    public final View numberView;
    public final TextView nameView;
    public final ViewGroup rootView;

    /**
     * Children are looked up one after another, and id is updated before each lookup. If a lookup
     * fails, id still names the child that was missing.
     */
    public static ServiceItemBinding bind(View view) {
        int id = R.id.tv_service_amount;
        TextView amountView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_service_amount);
        if (amountView != null) {
            id = R.id.tv_service_name;
            TextView nameView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_service_name);
            if (nameView != null) {
                id = R.id.tv_service_number;
                TextView numberView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_service_number);
                if (numberView != null) {
                    // The row view is cast to ConstraintLayout, so bind throws ClassCastException
                    // for any other root type.
                    return new ServiceItemBinding(numberView, (ConstraintLayout) view, amountView, nameView);
                }
            }
        }

        // Converts the missing child's id to its resource name for the exception message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * This constructor stores a CheckBox in numberView, which is typed as a plain View so that it
     * can hold either kind.
     */
    public ServiceItemBinding(ConstraintLayout  ConstraintLayout, CheckBox  CheckBox, TextView textView, TextView textView2) {
        rootView = ConstraintLayout;
        numberView = CheckBox;
        amountView = textView;
        nameView = textView2;
    }

    /**
     * bind uses this constructor, passing the number TextView as the generic View.
     */
    public ServiceItemBinding(View view, ViewGroup viewGroup, TextView textView, TextView textView2) {
        this.rootView = viewGroup;
        this.amountView = textView;
        this.nameView = textView2;
        this.numberView = view;
    }

    @Override
    public ViewGroup getRoot() {
        return rootView;
    }
}
