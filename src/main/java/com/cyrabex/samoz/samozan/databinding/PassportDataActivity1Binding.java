/*
 * Binds the passport data entry screen: nine EditText fields, a photo ImageView, two TextViews for
 * next and repeat, a LinearLayout button group, a scroll container, an app bar and a toolbar. bind
 * finds these sixteen views in a fixed order and breaks out of the labeled block on the first
 * null, throwing with that id. As a result, a layout that drops or renames any of them fails at
 * bind time. Only after all sixteen lookups succeed is the root cast to LinearLayout and the
 * binding built. Both inflate overloads end in bind after an optional manual attach.
 */
package com.cyrabex.samoz.samozan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Binds the views of R.layout.passport_data_activity_1, each found by its id.
 */
public final class PassportDataActivity1Binding implements ViewBinding {
    /**
     * rootView and buttonGroup are both LinearLayout but are distinct: rootView is the view passed
     * to bind, and buttonGroup is one of its descendants found by id.
     */
    public final LinearLayout rootView;
    public final AppBarLayout appBarLayout;
    public final LinearLayout buttonGroup;
    public final NestedScrollView scrollableContent;
    public final EditText passportIssueDate;
    public final EditText passportBirthDate;
    public final EditText passportSurname;
    public final EditText passportName;
    public final EditText passportFatherName;
    public final EditText passportBirthPlace;
    public final ImageView passportPhoto;
    public final EditText passportIssuerCode;
    public final EditText passportSeries;
    public final EditText passportNumber;
    public final Toolbar toolbar;
    public final TextView passportNext;
    public final TextView passportRepeat;

    /**
     * The parameter order must match the argument order in bind exactly. Many parameters share the
     * EditText type, so a swapped pair would still compile and silently bind the wrong field.
     */
    private PassportDataActivity1Binding(LinearLayout rootView, AppBarLayout appBarLayout, LinearLayout buttonGroup, NestedScrollView scrollableContent, EditText passportIssueDate, EditText passportBirthDate, EditText passportSurname, EditText passportName, EditText passportFatherName, EditText passportBirthPlace, ImageView passportPhoto, EditText passportIssuerCode, EditText passportSeries, EditText passportNumber, Toolbar toolbar, TextView passportNext, TextView passportRepeat) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.buttonGroup = buttonGroup;
        this.scrollableContent = scrollableContent;
        this.passportIssueDate = passportIssueDate;
        this.passportBirthDate = passportBirthDate;
        this.passportSurname = passportSurname;
        this.passportName = passportName;
        this.passportFatherName = passportFatherName;
        this.passportBirthPlace = passportBirthPlace;
        this.passportPhoto = passportPhoto;
        this.passportIssuerCode = passportIssuerCode;
        this.passportSeries = passportSeries;
        this.passportNumber = passportNumber;
        this.toolbar = toolbar;
        this.passportNext = passportNext;
        this.passportRepeat = passportRepeat;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PassportDataActivity1Binding inflate(LayoutInflater inflater) {
        // With no parent, no layout params are generated for the root and nothing is attached.
        return inflate(inflater, null, false);
    }

    public static PassportDataActivity1Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that bind gets the inflated root, not parent. When
        // attachToParent is true, parent must be non-null, or addView throws.
        View view = inflater.inflate(R.layout.passport_data_activity_1, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static PassportDataActivity1Binding bind(View view) {
        int id;
        // Each break below jumps past the return to the throw. id is set before each search, so it
        // names the lookup that failed.
        missingId: {
            id = R.id.app_bar_layout;
            // findChildViewById searches the descendants of view and yields null when nothing
            // there carries the id.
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
            id = R.id.passport_issue_date;
            EditText passportIssueDate = ViewBindings.findChildViewById(view, id);
            if (passportIssueDate == null) {
                break missingId;
            }
            id = R.id.passport_birth_date;
            EditText passportBirthDate = ViewBindings.findChildViewById(view, id);
            if (passportBirthDate == null) {
                break missingId;
            }
            id = R.id.passport_surname;
            EditText passportSurname = ViewBindings.findChildViewById(view, id);
            if (passportSurname == null) {
                break missingId;
            }
            id = R.id.passport_name;
            EditText passportName = ViewBindings.findChildViewById(view, id);
            if (passportName == null) {
                break missingId;
            }
            id = R.id.passport_father_name;
            EditText passportFatherName = ViewBindings.findChildViewById(view, id);
            if (passportFatherName == null) {
                break missingId;
            }
            id = R.id.passport_birth_place;
            EditText passportBirthPlace = ViewBindings.findChildViewById(view, id);
            if (passportBirthPlace == null) {
                break missingId;
            }
            // This is the only ImageView among the lookups. A view with this id of another type
            // fails with ClassCastException at this assignment, not with the missing-view message.
            id = R.id.passport_photo;
            ImageView passportPhoto = ViewBindings.findChildViewById(view, id);
            if (passportPhoto == null) {
                break missingId;
            }
            id = R.id.passport_issuer_code;
            EditText passportIssuerCode = ViewBindings.findChildViewById(view, id);
            if (passportIssuerCode == null) {
                break missingId;
            }
            id = R.id.passport_series;
            EditText passportSeries = ViewBindings.findChildViewById(view, id);
            if (passportSeries == null) {
                break missingId;
            }
            id = R.id.passport_number;
            EditText passportNumber = ViewBindings.findChildViewById(view, id);
            if (passportNumber == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.passport_next;
            // Because the field type is TextView, any TextView subclass carrying passport_next
            // satisfies this lookup, and the same holds for passport_repeat below.
            TextView passportNext = ViewBindings.findChildViewById(view, id);
            if (passportNext == null) {
                break missingId;
            }
            id = R.id.passport_repeat;
            TextView passportRepeat = ViewBindings.findChildViewById(view, id);
            if (passportRepeat == null) {
                break missingId;
            }
            // Throws ClassCastException if the root is not a LinearLayout, after all sixteen
            // lookups have passed.
            return new PassportDataActivity1Binding((LinearLayout) view, appBarLayout, buttonGroup, scrollableContent, passportIssueDate, passportBirthDate, passportSurname, passportName, passportFatherName, passportBirthPlace, passportPhoto, passportIssuerCode, passportSeries, passportNumber, toolbar, passportNext, passportRepeat);
        }
        // For example, if only passport_repeat is missing, fifteen lookups succeed, id ends as
        // R.id.passport_repeat, and the message names that last view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
