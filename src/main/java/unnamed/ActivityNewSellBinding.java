/*
 * Gives typed access to every widget on the new-sale screen: text inputs with their layouts,
 * buttons, a switch, a radio group, two lists, containers and a total label. inflate creates the
 * tree from the layout resource and hands its root to bind. bind looks up twenty-three required
 * children by id in a fixed order and stops at the first absent one, throwing a
 * NullPointerException that names it. When all are found, it casts the root and passes everything
 * to the constructor, which only stores the references. No offline curtain or nested binding is
 * involved here; every field is a plain view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import com.google.android.material.switchmaterial.SwitchMaterial;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gnivts.selfemployed.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds the views of R.layout.activity_new_sell, each found by its id.
 */
public final class ActivityNewSellBinding implements ViewBinding {
    /**
     * Root of the inflated tree; bind casts the view it receives to CoordinatorLayout, so any
     * other root type fails with ClassCastException.
     */
    public final CoordinatorLayout rootView;
    public final MaterialButton addMoreService;
    public final AppBarLayout appBarLayout;
    public final LinearLayout bottomLayout;
    /**
     * Edit field and its TextInputLayout are looked up by separate ids, so each must carry its own
     * id in the layout.
     */
    public final TextInputEditText clientNameEdit;
    public final TextInputLayout clientNameLayout;
    /**
     * create and createAccount share the MaterialButton type and differ only by id, so swapping
     * their ids in the layout would silently swap these fields.
     */
    public final MaterialButton create;
    public final MaterialButton createAccount;
    public final TextInputEditText dateEdit;
    public final TextInputLayout dateField;
    /**
     * Found by R.id.foreign_checked; it is the only SwitchMaterial in this binding.
     */
    public final SwitchMaterial foreignChecked;
    public final FrameLayout innContainer;
    public final TextInputEditText innEdit;
    public final TextInputLayout innInputLayout;
    public final LinearLayout innViewsContainer;
    public final LinearLayout newSellBottomActions;
    /**
     * Only the RadioGroup itself is bound; its individual buttons are reached through the group.
     */
    public final RadioGroup rgSellType;
    /**
     * This list and serviceRecycler are both RecyclerViews, distinguished only by their ids.
     */
    public final RecyclerView rvNewSellTips;
    public final LinearLayout scrollableContent;
    public final MaterialButton searchByInnButton;
    public final RecyclerView serviceRecycler;
    public final MaterialButton softposButton;
    public final MaterialToolbar toolbar;
    public final TextView total;

    /**
     * Public constructor that performs no checks; references passed here directly are stored as
     * given, and only bind checks for null.
     */
    public ActivityNewSellBinding(CoordinatorLayout rootView, MaterialButton addMoreService, AppBarLayout appBarLayout, LinearLayout bottomLayout, TextInputEditText clientNameEdit, TextInputLayout clientNameLayout, MaterialButton create, MaterialButton createAccount, TextInputEditText dateEdit, TextInputLayout dateField, SwitchMaterial foreignChecked, FrameLayout innContainer, TextInputEditText innEdit, TextInputLayout innInputLayout, LinearLayout innViewsContainer, LinearLayout newSellBottomActions, RadioGroup rgSellType, RecyclerView rvNewSellTips, LinearLayout scrollableContent, MaterialButton searchByInnButton, RecyclerView serviceRecycler, MaterialButton softposButton, MaterialToolbar toolbar, TextView total) {
        this.rootView = rootView;
        this.addMoreService = addMoreService;
        this.appBarLayout = appBarLayout;
        this.bottomLayout = bottomLayout;
        this.clientNameEdit = clientNameEdit;
        this.clientNameLayout = clientNameLayout;
        this.create = create;
        this.createAccount = createAccount;
        this.dateEdit = dateEdit;
        this.dateField = dateField;
        this.foreignChecked = foreignChecked;
        this.innContainer = innContainer;
        this.innEdit = innEdit;
        this.innInputLayout = innInputLayout;
        this.innViewsContainer = innViewsContainer;
        this.newSellBottomActions = newSellBottomActions;
        this.rgSellType = rgSellType;
        this.rvNewSellTips = rvNewSellTips;
        this.scrollableContent = scrollableContent;
        this.searchByInnButton = searchByInnButton;
        this.serviceRecycler = serviceRecycler;
        this.softposButton = softposButton;
        this.toolbar = toolbar;
        this.total = total;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static ActivityNewSellBinding inflate(LayoutInflater inflater) {
        // Shorthand that inflates with no parent and leaves the view detached.
        return inflate(inflater, null, false);
    }

    public static ActivityNewSellBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout root rather than the parent; the
        // optional addView attaches it and requires a non-null parent.
        View view = inflater.inflate(R.layout.activity_new_sell, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityNewSellBinding bind(View view) {
        int id;
        // Each lookup assigns id first, so a break leaves it on the failing view and the throw
        // names that view.
        missingId: {
            id = R.id.add_more_service;
            MaterialButton addMoreService = ViewBindings.findChildViewById(view, id);
            if (addMoreService == null) {
                break missingId;
            }
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(view, id);
            if (appBarLayout == null) {
                break missingId;
            }
            id = R.id.bottom_layout;
            LinearLayout bottomLayout = ViewBindings.findChildViewById(view, id);
            if (bottomLayout == null) {
                break missingId;
            }
            id = R.id.client_name_edit;
            TextInputEditText clientNameEdit = ViewBindings.findChildViewById(view, id);
            if (clientNameEdit == null) {
                break missingId;
            }
            id = R.id.client_name_layout;
            TextInputLayout clientNameLayout = ViewBindings.findChildViewById(view, id);
            if (clientNameLayout == null) {
                break missingId;
            }
            id = R.id.create;
            MaterialButton create = ViewBindings.findChildViewById(view, id);
            if (create == null) {
                break missingId;
            }
            id = R.id.create_account;
            MaterialButton createAccount = ViewBindings.findChildViewById(view, id);
            if (createAccount == null) {
                break missingId;
            }
            // Lookups run in this fixed order, so when several views are missing, only the
            // earliest one in this sequence is reported.
            id = R.id.date_edit;
            TextInputEditText dateEdit = ViewBindings.findChildViewById(view, id);
            if (dateEdit == null) {
                break missingId;
            }
            id = R.id.date_field;
            TextInputLayout dateField = ViewBindings.findChildViewById(view, id);
            if (dateField == null) {
                break missingId;
            }
            id = R.id.foreign_checked;
            SwitchMaterial foreignChecked = ViewBindings.findChildViewById(view, id);
            if (foreignChecked == null) {
                break missingId;
            }
            id = R.id.inn_container;
            FrameLayout innContainer = ViewBindings.findChildViewById(view, id);
            if (innContainer == null) {
                break missingId;
            }
            id = R.id.inn_edit;
            TextInputEditText innEdit = ViewBindings.findChildViewById(view, id);
            if (innEdit == null) {
                break missingId;
            }
            id = R.id.inn_input_layout;
            TextInputLayout innInputLayout = ViewBindings.findChildViewById(view, id);
            if (innInputLayout == null) {
                break missingId;
            }
            id = R.id.inn_views_container;
            LinearLayout innViewsContainer = ViewBindings.findChildViewById(view, id);
            if (innViewsContainer == null) {
                break missingId;
            }
            id = R.id.new_sell_bottom_actions;
            LinearLayout newSellBottomActions = ViewBindings.findChildViewById(view, id);
            if (newSellBottomActions == null) {
                break missingId;
            }
            id = R.id.rg_sell_type;
            RadioGroup rgSellType = ViewBindings.findChildViewById(view, id);
            if (rgSellType == null) {
                break missingId;
            }
            id = R.id.rv_new_sell_tips;
            RecyclerView rvNewSellTips = ViewBindings.findChildViewById(view, id);
            if (rvNewSellTips == null) {
                break missingId;
            }
            id = R.id.scrollable_content;
            LinearLayout scrollableContent = ViewBindings.findChildViewById(view, id);
            if (scrollableContent == null) {
                break missingId;
            }
            id = R.id.search_by_inn_button;
            MaterialButton searchByInnButton = ViewBindings.findChildViewById(view, id);
            if (searchByInnButton == null) {
                break missingId;
            }
            id = R.id.service_recycler;
            RecyclerView serviceRecycler = ViewBindings.findChildViewById(view, id);
            if (serviceRecycler == null) {
                break missingId;
            }
            // The lookup order follows the field order, so adding a view means adding its lookup,
            // field, constructor parameter and argument in matching positions.
            id = R.id.softpos_button;
            MaterialButton softposButton = ViewBindings.findChildViewById(view, id);
            if (softposButton == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.total;
            TextView total = ViewBindings.findChildViewById(view, id);
            if (total == null) {
                break missingId;
            }
            // Reached only after all twenty-three lookups have returned non-null views, so every
            // field of the returned binding is set.
            return new ActivityNewSellBinding((CoordinatorLayout) view, addMoreService, appBarLayout, bottomLayout, clientNameEdit, clientNameLayout, create, createAccount, dateEdit, dateField, foreignChecked, innContainer, innEdit, innInputLayout, innViewsContainer, newSellBottomActions, rgSellType, rvNewSellTips, scrollableContent, searchByInnButton, serviceRecycler, softposButton, toolbar, total);
        }
        // Example: if date_edit and total are both absent, the search stops at date_edit, so the
        // message names only that id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
