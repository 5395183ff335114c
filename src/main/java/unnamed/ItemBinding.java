/*
 * Binds the service item card: its cancel button, its cost, error and name texts, its info layout,
 * the card itself, and an included edit block bound into its own SellEditBinding. Unlike the other
 * bindings here, the constructor is public and only the three-argument inflate exists, so callers
 * needing no parent pass null with attach false. Inflation ends in bind, which looks up every
 * child and throws on the first one missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gnivts.selfemployed.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Binds the views of R.layout.item, each found by its id.
 */
public final class ItemBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialButton cancelButton;
    public final TextView costText;
    public final TextView errorText;
    public final RelativeLayout infoLayout;
    public final TextView nameText;
    public final SellEditBinding sellEditBinding;
    public final MaterialCardView serviceLayout;

    /**
     * Being public, the constructor lets a binding be built from views found elsewhere, without
     * the id checks in bind.
     */
    public ItemBinding(LinearLayout rootView, MaterialButton cancelButton, TextView costText, TextView errorText, RelativeLayout infoLayout, TextView nameText, SellEditBinding sellEditBinding, MaterialCardView serviceLayout) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.costText = costText;
        this.errorText = errorText;
        this.infoLayout = infoLayout;
        this.nameText = nameText;
        this.sellEditBinding = sellEditBinding;
        this.serviceLayout = serviceLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The parent is handed to the inflater only for layout parameters; a true attachToParent adds
     * the view afterwards.
     */
    public static ItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ItemBinding bind(View view) {
        int id;
        // Lookups follow the fields' order, and id always names the view being searched, so a
        // break throws with that view's resource name. For example, a layout without info_layout
        // fails before name_text is tried.
        missingId: {
            id = R.id.cancel_button;
            MaterialButton cancelButton = ViewBindings.findChildViewById(view, id);
            if (cancelButton == null) {
                break missingId;
            }
            id = R.id.cost_text;
            TextView costText = ViewBindings.findChildViewById(view, id);
            if (costText == null) {
                break missingId;
            }
            id = R.id.error_text;
            TextView errorText = ViewBindings.findChildViewById(view, id);
            if (errorText == null) {
                break missingId;
            }
            id = R.id.info_layout;
            RelativeLayout infoLayout = ViewBindings.findChildViewById(view, id);
            if (infoLayout == null) {
                break missingId;
            }
            id = R.id.name_text;
            TextView nameText = ViewBindings.findChildViewById(view, id);
            if (nameText == null) {
                break missingId;
            }
            id = R.id.sell_edit_binding;
            View sellEditBindingView = ViewBindings.findChildViewById(view, id);
            if (sellEditBindingView == null) {
                break missingId;
            }
            // The included block is found as a plain View and handed to SellEditBinding.bind,
            // which binds its children; only then is service_layout searched.
            SellEditBinding sellEditBinding = SellEditBinding.bind(sellEditBindingView);
            id = R.id.service_layout;
            MaterialCardView serviceLayout = ViewBindings.findChildViewById(view, id);
            if (serviceLayout == null) {
                break missingId;
            }
            return new ItemBinding((LinearLayout) view, cancelButton, costText, errorText, infoLayout, nameText, sellEditBinding, serviceLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
