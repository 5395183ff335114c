/*
 * Turns the inflated R.layout.fragment_acquirer_phone_payment_picker tree into an object holding
 * its LinearLayout root, a RecyclerView, two buttons and their container, plus the app bar and
 * toolbar. The inflate methods create the views and hand the root to bind. bind checks six ids in
 * order and either returns a fully populated binding or throws naming the first id it could not
 * find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyrabex.samoz.samozan.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binds the views of R.layout.fragment_acquirer_phone_payment_picker, each found by its id.
 */
public final class FragmentAcquirerPhonePaymentPickerBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Toolbar toolbar;
    public final AppBarLayout appBarLayout;
    public final RecyclerView rvAcquirerPhonePayments;
    public final Button btnChoosePhonePayment;
    public final Button btnCancel;
    public final LinearLayout buttonGroup;

    private FragmentAcquirerPhonePaymentPickerBinding(LinearLayout rootView, Toolbar toolbar, AppBarLayout appBarLayout, RecyclerView rvAcquirerPhonePayments, Button btnChoosePhonePayment, Button btnCancel, LinearLayout buttonGroup) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.appBarLayout = appBarLayout;
        this.rvAcquirerPhonePayments = rvAcquirerPhonePayments;
        this.btnChoosePhonePayment = btnChoosePhonePayment;
        this.btnCancel = btnCancel;
        this.buttonGroup = buttonGroup;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflating with no parent gives the root no container layout params. Because attachToParent
     * is false, addView is never reached on the null parent.
     */
    public static FragmentAcquirerPhonePaymentPickerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing true with a null parent makes parent.addView throw a NullPointerException.
     */
    public static FragmentAcquirerPhonePaymentPickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the returned view is the layout's own root, which bind
        // needs. Attaching happens in the next step, and only when asked.
        View view = inflater.inflate(R.layout.fragment_acquirer_phone_payment_picker, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Lookups run in the field order from toolbar to buttonGroup. A null result at any step skips
     * the remaining lookups.
     */
    public static FragmentAcquirerPhonePaymentPickerBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(view, id);
            if (appBarLayout == null) {
                break missingId;
            }
            id = R.id.rv_acquirer_phone_payments;
            RecyclerView rvAcquirerPhonePayments = ViewBindings.findChildViewById(view, id);
            if (rvAcquirerPhonePayments == null) {
                break missingId;
            }
            id = R.id.btn_choose_phone_payment;
            Button btnChoosePhonePayment = ViewBindings.findChildViewById(view, id);
            if (btnChoosePhonePayment == null) {
                break missingId;
            }
            id = R.id.btn_cancel;
            Button btnCancel = ViewBindings.findChildViewById(view, id);
            if (btnCancel == null) {
                break missingId;
            }
            id = R.id.button_group;
            LinearLayout buttonGroup = ViewBindings.findChildViewById(view, id);
            if (buttonGroup == null) {
                break missingId;
            }
            // Reached only when all six children were found, so no field of the result is null.
            return new FragmentAcquirerPhonePaymentPickerBinding((LinearLayout) view, toolbar, appBarLayout, rvAcquirerPhonePayments, btnChoosePhonePayment, btnCancel, buttonGroup);
        }
        // For example, if btn_cancel is missing, the four lookups before it pass and the message
        // ends with the resource name for btn_cancel.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
