/*
 * Holds direct references to the root of the new-customer layout, eleven of its child views and
 * one nested OfflineCurtainBinding, so callers avoid repeated findViewById calls. Either inflate
 * overload inflates the layout and passes the root to bind. bind looks up each id in a fixed
 * order, stops at the first one that is missing and throws, and otherwise builds the binding in a
 * single constructor call. Every field is final and set once, so a binding always refers to the
 * same view tree it was built from.
 */
package com.cyrabex.samoz.samozan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyrabex.samoz.samozan.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import unnamed.OfflineCurtainBinding;

/**
 * Binds the views of R.layout.fragment_new_customer, each found by its id.
 */
public final class FragmentNewCustomerBinding implements ViewBinding {
    /**
     * The very view bind received, cast to LinearLayout; getRoot returns it unchanged.
     */
    public final LinearLayout rootView;
    public final TextInputEditText tietFio;
    public final AppBarLayout appBarLayout;
    public final Button btnSaveCustomer;
    public final NestedScrollView scrollableContent;
    public final RecyclerView rvCustomerTips;
    public final Toolbar toolbar;
    /**
     * Holds the result of OfflineCurtainBinding.bind on the view found under
     * offline_curtain_container, not that container view itself.
     */
    public final OfflineCurtainBinding offlineCurtainContainer;
    public final TextInputLayout tilFio;
    public final RadioGroup infoTypesRadioGroup;
    public final TextInputLayout tilCustomerEmail;
    public final TextInputEditText tietCustomerPhone;
    public final TextInputEditText tietCustomerEmail;

    private FragmentNewCustomerBinding(LinearLayout rootView, TextInputEditText tietFio, AppBarLayout appBarLayout, Button btnSaveCustomer, NestedScrollView scrollableContent, RecyclerView rvCustomerTips, Toolbar toolbar, OfflineCurtainBinding offlineCurtainContainer, TextInputLayout tilFio, RadioGroup infoTypesRadioGroup, TextInputLayout tilCustomerEmail, TextInputEditText tietCustomerPhone, TextInputEditText tietCustomerEmail) {
        this.rootView = rootView;
        this.tietFio = tietFio;
        this.appBarLayout = appBarLayout;
        this.btnSaveCustomer = btnSaveCustomer;
        this.scrollableContent = scrollableContent;
        this.rvCustomerTips = rvCustomerTips;
        this.toolbar = toolbar;
        this.offlineCurtainContainer = offlineCurtainContainer;
        this.tilFio = tilFio;
        this.infoTypesRadioGroup = infoTypesRadioGroup;
        this.tilCustomerEmail = tilCustomerEmail;
        this.tietCustomerPhone = tietCustomerPhone;
        this.tietCustomerEmail = tietCustomerEmail;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentNewCustomerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is passed as false regardless of the flag, and the parent is attached by hand
     * afterwards. The returned binding is the same whether or not it was attached. A true flag
     * with a null parent throws NullPointerException at addView.
     */
    public static FragmentNewCustomerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_new_customer, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Needs a root that is a LinearLayout holding every id below. A root of another type throws
     * ClassCastException at the final cast, and a child of the wrong type throws it at the typed
     * assignment. id is reassigned before each lookup, so when a lookup returns null and the break
     * leaves the labelled block, id still names the view that was not found. For example, if only
     * til_fio is absent, the first six lookups succeed and the message names til_fio.
     */
    public static FragmentNewCustomerBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.tiet_fio;
            TextInputEditText tietFio = ViewBindings.findChildViewById(view, id);
            if (tietFio == null) {
                break missingId;
            }
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(view, id);
            if (appBarLayout == null) {
                break missingId;
            }
            id = R.id.btn_save_customer;
            Button btnSaveCustomer = ViewBindings.findChildViewById(view, id);
            if (btnSaveCustomer == null) {
                break missingId;
            }
            id = R.id.scrollable_content;
            NestedScrollView scrollableContent = ViewBindings.findChildViewById(view, id);
            if (scrollableContent == null) {
                break missingId;
            }
            id = R.id.rv_customer_tips;
            RecyclerView rvCustomerTips = ViewBindings.findChildViewById(view, id);
            if (rvCustomerTips == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.offline_curtain_container;
            // Fetched as a plain View because only its presence is checked here; typed access
            // comes from the nested binding built on the next line.
            View offlineCurtainContainerView = ViewBindings.findChildViewById(view, id);
            if (offlineCurtainContainerView == null) {
                break missingId;
            }
            // Runs before the last five lookups, so this nested bind is entered even when a later
            // id such as til_fio turns out to be missing.
            OfflineCurtainBinding offlineCurtainContainer = OfflineCurtainBinding.bind(offlineCurtainContainerView);
            id = R.id.til_fio;
            TextInputLayout tilFio = ViewBindings.findChildViewById(view, id);
            if (tilFio == null) {
                break missingId;
            }
            id = R.id.info_types_radio_group;
            RadioGroup infoTypesRadioGroup = ViewBindings.findChildViewById(view, id);
            if (infoTypesRadioGroup == null) {
                break missingId;
            }
            id = R.id.til_customer_email;
            TextInputLayout tilCustomerEmail = ViewBindings.findChildViewById(view, id);
            if (tilCustomerEmail == null) {
                break missingId;
            }
            id = R.id.tiet_customer_phone;
            TextInputEditText tietCustomerPhone = ViewBindings.findChildViewById(view, id);
            if (tietCustomerPhone == null) {
                break missingId;
            }
            id = R.id.tiet_customer_email;
            TextInputEditText tietCustomerEmail = ViewBindings.findChildViewById(view, id);
            if (tietCustomerEmail == null) {
                break missingId;
            }
            return new FragmentNewCustomerBinding((LinearLayout) view, tietFio, appBarLayout, btnSaveCustomer, scrollableContent, rvCustomerTips, toolbar, offlineCurtainContainer, tilFio, infoTypesRadioGroup, tilCustomerEmail, tietCustomerPhone, tietCustomerEmail);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // package:id/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
