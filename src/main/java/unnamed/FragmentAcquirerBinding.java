/*
 * Holds the acquirer screen's inflated layout: a LinearLayout root with its app bar, toolbar,
 * scroll area, three info icons, payment-type container, agreement and licence texts, and three
 * buttons. inflate creates the tree and passes it to bind, which finds all thirteen children by id
 * in a fixed order and throws, naming the first one absent. Because the constructor is private,
 * instances come only from bind, directly or through inflate.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyrabex.samoz.samozan.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binds the views of R.layout.fragment_acquirer, each found by its id.
 */
public final class FragmentAcquirerBinding implements ViewBinding {
    /**
     * The inflated view itself, returned by getRoot; unlike the other fields it is not found by
     * id.
     */
    public final LinearLayout rootView;
    public final AppBarLayout appBarLayout;
    public final LinearLayout buttonGroup;
    public final NestedScrollView scrollableContent;
    public final Toolbar toolbar;
    public final ImageView ivAcquirerTariffInformer;
    public final ImageView ivAcquirerPaymentTypeInformer;
    public final ImageView ivAcquirerCommissionInformer;
    public final LinearLayout acquirerPaymentTypeContainer;
    public final TextView tvAcquirerAgreement;
    public final TextView tvAcquirerLicense;
    public final Button btnConnectAcquirer;
    public final Button btnCancel;
    public final Button btnDisconnectAcquirer;

    /**
     * Private, so a binding is only built by bind after all thirteen lookups have returned
     * non-null views.
     */
    private FragmentAcquirerBinding(LinearLayout rootView, AppBarLayout appBarLayout, LinearLayout buttonGroup, NestedScrollView scrollableContent, Toolbar toolbar, ImageView ivAcquirerTariffInformer, ImageView ivAcquirerPaymentTypeInformer, ImageView ivAcquirerCommissionInformer, LinearLayout acquirerPaymentTypeContainer, TextView tvAcquirerAgreement, TextView tvAcquirerLicense, Button btnConnectAcquirer, Button btnCancel, Button btnDisconnectAcquirer) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.buttonGroup = buttonGroup;
        this.scrollableContent = scrollableContent;
        this.toolbar = toolbar;
        this.ivAcquirerTariffInformer = ivAcquirerTariffInformer;
        this.ivAcquirerPaymentTypeInformer = ivAcquirerPaymentTypeInformer;
        this.ivAcquirerCommissionInformer = ivAcquirerCommissionInformer;
        this.acquirerPaymentTypeContainer = acquirerPaymentTypeContainer;
        this.tvAcquirerAgreement = tvAcquirerAgreement;
        this.tvAcquirerLicense = tvAcquirerLicense;
        this.btnConnectAcquirer = btnConnectAcquirer;
        this.btnCancel = btnCancel;
        this.btnDisconnectAcquirer = btnDisconnectAcquirer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent. LayoutInflater then has no parent to make LayoutParams from, so the
     * root's layout_ attributes are not applied.
     */
    public static FragmentAcquirerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentAcquirerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false still lets the inflater build the root's LayoutParams from
        // it, while adding the view to the parent waits for the check below.
        View view = inflater.inflate(R.layout.fragment_acquirer, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentAcquirerBinding bind(View view) {
        int id;
        // Lookups run top to bottom, and a null one breaks out with id still set to that view's
        // id. For example, if btn_cancel is missing, the eleven earlier lookups succeed, id is
        // R.id.btn_cancel, and the exception names that resource. Views after the failed one are
        // never looked up.
        missingId: {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(view, id);
            if (appBarLayout == null) {
                break missingId;
            }
            id = R.id.button_group;
            LinearLayout buttonGroup = ViewBindings.findChildViewById(view, id);
            if (buttonGroup == null) {
                break missingId;
            }
            id = R.id.scrollable_content;
            NestedScrollView scrollableContent = ViewBindings.findChildViewById(view, id);
            if (scrollableContent == null) {
                break missingId;
            }
            id = R.id.toolbar;
            // The result is an androidx.appcompat Toolbar; a view under this id of an unrelated
            // class fails with ClassCastException here, not with the missing-view exception.
            Toolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.iv_acquirer_tariff_informer;
            ImageView ivAcquirerTariffInformer = ViewBindings.findChildViewById(view, id);
            if (ivAcquirerTariffInformer == null) {
                break missingId;
            }
            id = R.id.iv_acquirer_payment_type_informer;
            ImageView ivAcquirerPaymentTypeInformer = ViewBindings.findChildViewById(view, id);
            if (ivAcquirerPaymentTypeInformer == null) {
                break missingId;
            }
            id = R.id.iv_acquirer_commission_informer;
            ImageView ivAcquirerCommissionInformer = ViewBindings.findChildViewById(view, id);
            if (ivAcquirerCommissionInformer == null) {
                break missingId;
            }
            id = R.id.acquirer_payment_type_container;
            LinearLayout acquirerPaymentTypeContainer = ViewBindings.findChildViewById(view, id);
            if (acquirerPaymentTypeContainer == null) {
                break missingId;
            }
            id = R.id.tv_acquirer_agreement;
            TextView tvAcquirerAgreement = ViewBindings.findChildViewById(view, id);
            if (tvAcquirerAgreement == null) {
                break missingId;
            }
            id = R.id.tv_acquirer_license;
            TextView tvAcquirerLicense = ViewBindings.findChildViewById(view, id);
            if (tvAcquirerLicense == null) {
                break missingId;
            }
            id = R.id.btn_connect_acquirer;
            Button btnConnectAcquirer = ViewBindings.findChildViewById(view, id);
            if (btnConnectAcquirer == null) {
                break missingId;
            }
            id = R.id.btn_cancel;
            Button btnCancel = ViewBindings.findChildViewById(view, id);
            if (btnCancel == null) {
                break missingId;
            }
            id = R.id.btn_disconnect_acquirer;
            Button btnDisconnectAcquirer = ViewBindings.findChildViewById(view, id);
            if (btnDisconnectAcquirer == null) {
                break missingId;
            }
            // The root is cast to LinearLayout; a layout whose root is another type fails here
            // with ClassCastException.
            return new FragmentAcquirerBinding((LinearLayout) view, appBarLayout, buttonGroup, scrollableContent, toolbar, ivAcquirerTariffInformer, ivAcquirerPaymentTypeInformer, ivAcquirerCommissionInformer, acquirerPaymentTypeContainer, tvAcquirerAgreement, tvAcquirerLicense, btnConnectAcquirer, btnCancel, btnDisconnectAcquirer);
        }
        // The message carries the full resource name of id, which is always the last id tried
        // above.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
