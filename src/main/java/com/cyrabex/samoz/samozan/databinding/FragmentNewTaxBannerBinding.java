/*
 * Binds the tax banner's root plus five children: a LinearLayout group and four TextViews for
 * status, sum and payment text. The inflate overloads inflate the layout without attaching,
 * optionally add it to the parent, then delegate to bind. bind checks the ids in the order they
 * appear below and fails fast on the first gap, so a binding that exists always has all five
 * fields non-null.
 */
package com.cyrabex.samoz.samozan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyrabex.samoz.samozan.R;

/**
 * Binds the views of R.layout.fragment_new_tax_banner, each found by its id.
 */
public final class FragmentNewTaxBannerBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * Typed as LinearLayout, not TextView, so the view under payment_group must be a LinearLayout
     * or the assignment in bind throws ClassCastException.
     */
    public final LinearLayout paymentGroup;
    public final TextView autoPaymentStatus;
    public final TextView paymentSum;
    public final TextView paymentStatus;
    public final TextView payment;

    private FragmentNewTaxBannerBinding(LinearLayout rootView, LinearLayout paymentGroup, TextView autoPaymentStatus, TextView paymentSum, TextView paymentStatus, TextView payment) {
        this.rootView = rootView;
        this.paymentGroup = paymentGroup;
        this.autoPaymentStatus = autoPaymentStatus;
        this.paymentSum = paymentSum;
        this.paymentStatus = paymentStatus;
        this.payment = payment;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentNewTaxBannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent false the parent may be null. With it true, parent must be non-null,
     * because addView is called on it directly.
     */
    public static FragmentNewTaxBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_new_tax_banner, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * The lookup order is payment_group, auto_payment_status, payment_sum, payment_status,
     * payment. If both payment_sum and payment are missing, the loop of checks stops at
     * payment_sum, and only that id appears in the exception message. Each lookup assigns to id
     * first, which is what lets the single throw after the block report whichever view was
     * missing.
     */
    public static FragmentNewTaxBannerBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.payment_group;
            LinearLayout paymentGroup = ViewBindings.findChildViewById(view, id);
            if (paymentGroup == null) {
                break missingId;
            }
            id = R.id.auto_payment_status;
            TextView autoPaymentStatus = ViewBindings.findChildViewById(view, id);
            if (autoPaymentStatus == null) {
                break missingId;
            }
            id = R.id.payment_sum;
            TextView paymentSum = ViewBindings.findChildViewById(view, id);
            if (paymentSum == null) {
                break missingId;
            }
            id = R.id.payment_status;
            TextView paymentStatus = ViewBindings.findChildViewById(view, id);
            if (paymentStatus == null) {
                break missingId;
            }
            id = R.id.payment;
            TextView payment = ViewBindings.findChildViewById(view, id);
            if (payment == null) {
                break missingId;
            }
            return new FragmentNewTaxBannerBinding((LinearLayout) view, paymentGroup, autoPaymentStatus, paymentSum, paymentStatus, payment);
        }
        // Only reachable via break, and id then holds the failed lookup's resource id, whose full
        // name is appended to the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
