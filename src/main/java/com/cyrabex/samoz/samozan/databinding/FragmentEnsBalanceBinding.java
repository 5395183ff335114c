/*
 * Gives typed access to a layout whose root is a FrameLayout. It holds three value TextViews, a
 * TextInputLayout and an EditText, two more TextViews (overpaymentAction and pay), and a
 * NestedScrollView. bind looks up these eight children in declaration order and constructs the
 * binding only if every lookup succeeds. Otherwise it throws a NullPointerException naming the
 * first absent id. The inflate overloads differ only in whether a parent supplies layout
 * parameters and receives the view.
 */
package com.cyrabex.samoz.samozan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputLayout;
import com.cyrabex.samoz.samozan.R;

/**
 * Binds the views of R.layout.fragment_ens_balance, each found by its id.
 */
public final class FragmentEnsBalanceBinding implements ViewBinding {
    /**
     * The cast in bind requires this layout's root to be a FrameLayout. A LinearLayout root would
     * fail with ClassCastException.
     */
    public final FrameLayout rootView;
    public final TextView debtValue;
    public final TextView overpaymentValue;
    public final TextView futurePaymentValue;
    public final TextInputLayout totalPaymentHolder;
    public final TextView overpaymentAction;
    /**
     * Declared as EditText, while totalPaymentHolder is a TextInputLayout. Both are found
     * independently by id, so the binding never checks that this field sits inside the holder.
     */
    public final EditText totalPaymentValue;
    public final TextView pay;
    public final NestedScrollView scrollableContent;

    private FragmentEnsBalanceBinding(FrameLayout rootView, TextView debtValue, TextView overpaymentValue, TextView futurePaymentValue, TextInputLayout totalPaymentHolder, TextView overpaymentAction, EditText totalPaymentValue, TextView pay, NestedScrollView scrollableContent) {
        this.rootView = rootView;
        this.debtValue = debtValue;
        this.overpaymentValue = overpaymentValue;
        this.futurePaymentValue = futurePaymentValue;
        this.totalPaymentHolder = totalPaymentHolder;
        this.overpaymentAction = overpaymentAction;
        this.totalPaymentValue = totalPaymentValue;
        this.pay = pay;
        this.scrollableContent = scrollableContent;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentEnsBalanceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates detached, then attaches with addView when attachToParent is true. A null
     * parent combined with true throws from addView.
     */
    public static FragmentEnsBalanceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_ens_balance, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentEnsBalanceBinding bind(View view) {
        int id;
        // Each step writes id before searching, so a break leaves id pointing at the failed
        // lookup. When all eight are found, the block returns and the throw below never runs.
        // Example: a layout lacking R.id.pay passes the first six lookups, breaks at the seventh,
        // and the message names pay's resource.
        missingId: {
            id = R.id.debt_value;
            TextView debtValue = ViewBindings.findChildViewById(view, id);
            if (debtValue == null) {
                break missingId;
            }
            id = R.id.overpayment_value;
            TextView overpaymentValue = ViewBindings.findChildViewById(view, id);
            if (overpaymentValue == null) {
                break missingId;
            }
            id = R.id.future_payment_value;
            TextView futurePaymentValue = ViewBindings.findChildViewById(view, id);
            if (futurePaymentValue == null) {
                break missingId;
            }
            id = R.id.total_payment_holder;
            TextInputLayout totalPaymentHolder = ViewBindings.findChildViewById(view, id);
            if (totalPaymentHolder == null) {
                break missingId;
            }
            id = R.id.overpayment_action;
            TextView overpaymentAction = ViewBindings.findChildViewById(view, id);
            if (overpaymentAction == null) {
                break missingId;
            }
            id = R.id.total_payment_value;
            EditText totalPaymentValue = ViewBindings.findChildViewById(view, id);
            if (totalPaymentValue == null) {
                break missingId;
            }
            id = R.id.pay;
            TextView pay = ViewBindings.findChildViewById(view, id);
            if (pay == null) {
                break missingId;
            }
            id = R.id.scrollable_content;
            NestedScrollView scrollableContent = ViewBindings.findChildViewById(view, id);
            if (scrollableContent == null) {
                break missingId;
            }
            return new FragmentEnsBalanceBinding((FrameLayout) view, debtValue, overpaymentValue, futurePaymentValue, totalPaymentHolder, overpaymentAction, totalPaymentValue, pay, scrollableContent);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
