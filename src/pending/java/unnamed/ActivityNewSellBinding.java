package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyrabex.samoz.samozan.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds the views of R.layout.activity_new_sell, each found by its id.
 */
public final class ActivityNewSellBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView totalText;
    public final TextView innEdit;
    public final Button innCheckButton;
    public final CheckBox foreignAgencyCheckbox;
    public final LinearLayout innContainer;
    public final TextView clientNameEdit;
    public final TextInputLayout innLayout;
    public final TextView addMoreService;
    public final AppBarLayout appBar;
    public final LinearLayout contentLayout;
    public final TextView bottomPanel;
    public final TextView suggestionsRecycler;
    public final TextInputLayout clientNameLayout;
    public final CheckBox clientTypeGroup;
    public final TextView dateText;
    public final TextView servicesRecycler;
    public final Toolbar toolbar;
    public final LinearLayout dateContainer;
    public final Button createButton;

    private ActivityNewSellBinding(LinearLayout rootView, TextView totalText, TextView innEdit, Button innCheckButton, CheckBox foreignAgencyCheckbox, LinearLayout innContainer, TextView clientNameEdit, TextInputLayout innLayout, TextView addMoreService, AppBarLayout appBar, LinearLayout contentLayout, TextView bottomPanel, TextView suggestionsRecycler, TextInputLayout clientNameLayout, CheckBox clientTypeGroup, TextView dateText, TextView servicesRecycler, Toolbar toolbar, LinearLayout dateContainer, Button createButton) {
        this.rootView = rootView;
        this.totalText = totalText;
        this.innEdit = innEdit;
        this.innCheckButton = innCheckButton;
        this.foreignAgencyCheckbox = foreignAgencyCheckbox;
        this.innContainer = innContainer;
        this.clientNameEdit = clientNameEdit;
        this.innLayout = innLayout;
        this.addMoreService = addMoreService;
        this.appBar = appBar;
        this.contentLayout = contentLayout;
        this.bottomPanel = bottomPanel;
        this.suggestionsRecycler = suggestionsRecycler;
        this.clientNameLayout = clientNameLayout;
        this.clientTypeGroup = clientTypeGroup;
        this.dateText = dateText;
        this.servicesRecycler = servicesRecycler;
        this.toolbar = toolbar;
        this.dateContainer = dateContainer;
        this.createButton = createButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityNewSellBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityNewSellBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_new_sell, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityNewSellBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.total_text;
            TextView totalText = ViewBindings.findChildViewById(view, id);
            if (totalText == null) {
                break missingId;
            }
            id = R.id.inn_edit;
            TextView innEdit = ViewBindings.findChildViewById(view, id);
            if (innEdit == null) {
                break missingId;
            }
            id = R.id.inn_check_button;
            Button innCheckButton = ViewBindings.findChildViewById(view, id);
            if (innCheckButton == null) {
                break missingId;
            }
            id = R.id.foreign_agency_checkbox;
            CheckBox foreignAgencyCheckbox = ViewBindings.findChildViewById(view, id);
            if (foreignAgencyCheckbox == null) {
                break missingId;
            }
            id = R.id.inn_container;
            LinearLayout innContainer = ViewBindings.findChildViewById(view, id);
            if (innContainer == null) {
                break missingId;
            }
            id = R.id.client_name_edit;
            TextView clientNameEdit = ViewBindings.findChildViewById(view, id);
            if (clientNameEdit == null) {
                break missingId;
            }
            id = R.id.inn_layout;
            TextInputLayout innLayout = ViewBindings.findChildViewById(view, id);
            if (innLayout == null) {
                break missingId;
            }
            id = R.id.add_more_service;
            TextView addMoreService = ViewBindings.findChildViewById(view, id);
            if (addMoreService == null) {
                break missingId;
            }
            id = R.id.app_bar;
            AppBarLayout appBar = ViewBindings.findChildViewById(view, id);
            if (appBar == null) {
                break missingId;
            }
            id = R.id.content_layout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(view, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.bottom_panel;
            TextView bottomPanel = ViewBindings.findChildViewById(view, id);
            if (bottomPanel == null) {
                break missingId;
            }
            id = R.id.suggestions_recycler;
            TextView suggestionsRecycler = ViewBindings.findChildViewById(view, id);
            if (suggestionsRecycler == null) {
                break missingId;
            }
            id = R.id.client_name_layout;
            TextInputLayout clientNameLayout = ViewBindings.findChildViewById(view, id);
            if (clientNameLayout == null) {
                break missingId;
            }
            id = R.id.client_type_group;
            CheckBox clientTypeGroup = ViewBindings.findChildViewById(view, id);
            if (clientTypeGroup == null) {
                break missingId;
            }
            id = R.id.date_text;
            TextView dateText = ViewBindings.findChildViewById(view, id);
            if (dateText == null) {
                break missingId;
            }
            id = R.id.services_recycler;
            TextView servicesRecycler = ViewBindings.findChildViewById(view, id);
            if (servicesRecycler == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.date_container;
            LinearLayout dateContainer = ViewBindings.findChildViewById(view, id);
            if (dateContainer == null) {
                break missingId;
            }
            id = R.id.create_button;
            Button createButton = ViewBindings.findChildViewById(view, id);
            if (createButton == null) {
                break missingId;
            }
            return new ActivityNewSellBinding((LinearLayout) view, totalText, innEdit, innCheckButton, foreignAgencyCheckbox, innContainer, clientNameEdit, innLayout, addMoreService, appBar, contentLayout, bottomPanel, suggestionsRecycler, clientNameLayout, clientTypeGroup, dateText, servicesRecycler, toolbar, dateContainer, createButton);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
