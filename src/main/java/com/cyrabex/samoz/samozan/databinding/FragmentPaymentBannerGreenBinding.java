/*
 * Binds the green payment banner: its root LinearLayout and two TextViews for auto-payment status
 * and payment sum. The same ids appear in the tax banner bindings, but this layout has no group,
 * payment or payment status views. bind is the single construction path, reached directly or
 * through inflate.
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
 * Binds the views of R.layout.fragment_payment_banner_green, each found by its id.
 */
public final class FragmentPaymentBannerGreenBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView autoPaymentStatus;
    public final TextView paymentSum;

    private FragmentPaymentBannerGreenBinding(LinearLayout rootView, TextView autoPaymentStatus, TextView paymentSum) {
        this.rootView = rootView;
        this.autoPaymentStatus = autoPaymentStatus;
        this.paymentSum = paymentSum;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentPaymentBannerGreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation itself never attaches; when attachToParent is true the view is added with addView,
     * so parent must not be null in that case.
     */
    public static FragmentPaymentBannerGreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_payment_banner_green, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * auto_payment_status is checked before payment_sum, and the first one not found is the one
     * named in the exception. For example, a layout with payment_sum but no auto_payment_status
     * throws at the first check without searching for payment_sum.
     */
    public static FragmentPaymentBannerGreenBinding bind(View view) {
        int id;
        missingId: {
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
            return new FragmentPaymentBannerGreenBinding((LinearLayout) view, autoPaymentStatus, paymentSum);
        }
        // id keeps the value assigned just before the failed lookup, which is what makes one throw
        // serve both checks.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
