/*
 * Inflates the control-incoming screen layout and binds nine views, app bar, footer, pay
 * container, pay and other-amount buttons, toolbar, amount and minimum-payment texts and an error
 * view. bind looks them up in that order and throws naming the first missing id. The constructor
 * stores the first six under one-letter names and again under descriptive names. Both names of
 * each pair refer to the same object, so either can be used.
 */
package com.cyrabex.samoz.samozan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyrabex.samoz.samozan.R;

/**
 * Binds the views of R.layout.control_incoming_activity, each found by its id.
 */
public final class ControlIncomingActivityBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to LinearLayout and returned by getRoot.
     */
    public final LinearLayout rootView;
    /**
     * Holds the view found under R.id.management_app_bar, typed only as View.
     */
    public final View b;
    /**
     * Holds the view under R.id.footer. The constructor also casts it to LinearLayout for footer.
     */
    public final View j;
    public final View c;
    /**
     * Holds the TextView under R.id.pay_button.
     */
    public final TextView h;
    /**
     * Holds the TextView under R.id.other_amount_button. It is exposed again as actionButton.
     */
    public final TextView g;
    /**
     * Holds the Toolbar under R.id.management_toolbar.
     */
    public final Toolbar l;
    /** The same views under the names ControlIncomingActivity gives them. */
    public final View header;
    /**
     * Typed as LinearLayout, unlike the View-typed j it aliases. The cast in the constructor
     * throws ClassCastException if the footer view is another type.
     */
    public final LinearLayout footer;
    public final View payContainer;
    public final TextView payButton;
    public final TextView actionButton;
    public final Toolbar toolbar;
    /**
     * From R.id.amount_text. Unlike the fields above, it has no one-letter twin.
     */
    public final TextView amountText;
    public final TextView minPaymentText;
    public final View errorView;

    /**
     * Copies six views into both field sets, so each pair, such as b and header or h and
     * payButton, is the same instance. Replacing a view means updating both assignments.
     */
    private ControlIncomingActivityBinding(LinearLayout rootView, View b, View j, View c, TextView h, TextView g, Toolbar l, TextView amountText, TextView minPaymentText, View errorView) {
        this.rootView = rootView;
        this.b = b;
        this.j = j;
        this.c = c;
        this.h = h;
        this.g = g;
        this.l = l;
        this.header = b;
        // This cast runs after every lookup has passed. A footer that is not a LinearLayout fails
        // here rather than in bind.
        this.footer = (LinearLayout) j;
        this.payContainer = c;
        this.payButton = h;
        this.actionButton = g;
        this.toolbar = l;
        this.amountText = amountText;
        this.minPaymentText = minPaymentText;
        this.errorView = errorView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent and no attaching, so the caller adds getRoot() to the screen itself.
     */
    public static ControlIncomingActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ControlIncomingActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the inflated root for bind. The addView that follows needs a
        // non-null parent.
        View view = inflater.inflate(R.layout.control_incoming_activity, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ControlIncomingActivityBinding bind(View view) {
        int id;
        // Nine lookups run in field order. For example, if management_toolbar is missing, the six
        // views before it were found, the three after it are never checked, and the message names
        // management_toolbar.
        missingId: {
            id = R.id.management_app_bar;
            View b = ViewBindings.findChildViewById(view, id);
            if (b == null) {
                break missingId;
            }
            id = R.id.footer;
            View j = ViewBindings.findChildViewById(view, id);
            if (j == null) {
                break missingId;
            }
            id = R.id.pay_container;
            View c = ViewBindings.findChildViewById(view, id);
            if (c == null) {
                break missingId;
            }
            id = R.id.pay_button;
            TextView h = ViewBindings.findChildViewById(view, id);
            if (h == null) {
                break missingId;
            }
            id = R.id.other_amount_button;
            TextView g = ViewBindings.findChildViewById(view, id);
            if (g == null) {
                break missingId;
            }
            id = R.id.management_toolbar;
            Toolbar l = ViewBindings.findChildViewById(view, id);
            if (l == null) {
                break missingId;
            }
            id = R.id.amount_text;
            TextView amountText = ViewBindings.findChildViewById(view, id);
            if (amountText == null) {
                break missingId;
            }
            id = R.id.min_payment_text;
            TextView minPaymentText = ViewBindings.findChildViewById(view, id);
            if (minPaymentText == null) {
                break missingId;
            }
            id = R.id.error_view;
            View errorView = ViewBindings.findChildViewById(view, id);
            if (errorView == null) {
                break missingId;
            }
            // The constructor receives nine looked-up views and builds the descriptive aliases
            // from the first six.
            return new ControlIncomingActivityBinding((LinearLayout) view, b, j, c, h, g, l, amountText, minPaymentText, errorView);
        }
        // Thrown only after a null lookup left this block, with id set to that view's id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
