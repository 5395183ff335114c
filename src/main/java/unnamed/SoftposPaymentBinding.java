/*
 * Wraps fragment_softpos_payment: a root LinearLayout holding an info button, a setup check text,
 * an enable check box, and a services row (its own LinearLayout) with its text and trailing arrow.
 * inflate passes the view to bind, which finds the six children by id in order and throws naming
 * the first one absent. Only bind builds an instance.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyrabex.samoz.samozan.R;

/**
 * Binds the views of R.layout.fragment_softpos_payment (SoftposPaymentFragment), each found by its id.
 */
public final class SoftposPaymentBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView softposInfoButton;
    public final TextView checkSoftposSetup;
    public final CheckBox enableSoftposCheckbox;
    public final LinearLayout softposServices;
    public final TextView servicesText;
    public final ImageView softposServicesTrailingArrow;

    private SoftposPaymentBinding(LinearLayout rootView, ImageView softposInfoButton, TextView checkSoftposSetup, CheckBox enableSoftposCheckbox, LinearLayout softposServices, TextView servicesText, ImageView softposServicesTrailingArrow) {
        this.rootView = rootView;
        this.softposInfoButton = softposInfoButton;
        this.checkSoftposSetup = checkSoftposSetup;
        this.enableSoftposCheckbox = enableSoftposCheckbox;
        this.softposServices = softposServices;
        this.servicesText = servicesText;
        this.softposServicesTrailingArrow = softposServicesTrailingArrow;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SoftposPaymentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SoftposPaymentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attach is false here even when attachToParent is true, so inflate returns the layout's
        // root for bind; the addView below does the attaching.
        View view = inflater.inflate(R.layout.fragment_softpos_payment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static SoftposPaymentBinding bind(View view) {
        int id;
        // The labelled block lets any failed lookup leave through a single break. id is set just
        // before each search, so it tells the throw which view was missing, e.g.
        // softpos_services_trailing_arrow when only that one is absent.
        missingId: {
            id = R.id.softpos_info_button;
            ImageView softposInfoButton = ViewBindings.findChildViewById(view, id);
            if (softposInfoButton == null) {
                break missingId;
            }
            id = R.id.check_softpos_setup;
            TextView checkSoftposSetup = ViewBindings.findChildViewById(view, id);
            if (checkSoftposSetup == null) {
                break missingId;
            }
            id = R.id.enable_softpos_checkbox;
            CheckBox enableSoftposCheckbox = ViewBindings.findChildViewById(view, id);
            if (enableSoftposCheckbox == null) {
                break missingId;
            }
            // softpos_services is a LinearLayout found by id inside the root, separate from
            // rootView, which comes from the cast below.
            id = R.id.softpos_services;
            LinearLayout softposServices = ViewBindings.findChildViewById(view, id);
            if (softposServices == null) {
                break missingId;
            }
            id = R.id.services_text;
            TextView servicesText = ViewBindings.findChildViewById(view, id);
            if (servicesText == null) {
                break missingId;
            }
            id = R.id.softpos_services_trailing_arrow;
            ImageView softposServicesTrailingArrow = ViewBindings.findChildViewById(view, id);
            if (softposServicesTrailingArrow == null) {
                break missingId;
            }
            return new SoftposPaymentBinding((LinearLayout) view, softposInfoButton, checkSoftposSetup, enableSoftposCheckbox, softposServices, servicesText, softposServicesTrailingArrow);
        }
        // Reached only after a break, since a full set of views returns above; getResourceName
        // gives the readable name of the missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
