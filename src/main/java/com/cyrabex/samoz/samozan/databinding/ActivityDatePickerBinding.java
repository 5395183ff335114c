/*
 * Collects the views of the activity_date_picker layout: a toolbar inside an app bar, a calendar
 * picker, and two text views, selected and select. inflate produces the root view and passes it to
 * bind. bind checks the five ids in a fixed order and only then calls the private constructor, so
 * callers never see a partly filled holder.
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
import com.google.android.material.appbar.AppBarLayout;
import com.savvi.rangedatepicker.CalendarPickerView;

/**
 * Binds the views of R.layout.activity_date_picker, each found by its id.
 */
public final class ActivityDatePickerBinding implements ViewBinding {
    /**
     * Root of the inflated layout; bind casts the passed view to LinearLayout, so getRoot returns
     * the same object that was given to bind.
     */
    public final LinearLayout rootView;
    public final Toolbar toolbar;
    public final TextView selected;
    public final CalendarPickerView calendarView;
    public final TextView select;
    public final AppBarLayout appBarLayout;

    private ActivityDatePickerBinding(LinearLayout rootView, Toolbar toolbar, TextView selected, CalendarPickerView calendarView, TextView select, AppBarLayout appBarLayout) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.selected = selected;
        this.calendarView = calendarView;
        this.select = select;
        this.appBarLayout = appBarLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityDatePickerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityDatePickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_date_picker, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Lookups run toolbar, selected, calendar_view, select, app_bar_layout, and the first null
     * breaks out with id still set to it. For example, a layout lacking both select and
     * app_bar_layout reports only select. Each found view is assigned to a typed local, so a view
     * of the wrong class under one of these ids raises ClassCastException rather than the
     * NullPointerException below.
     */
    public static ActivityDatePickerBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.selected;
            TextView selected = ViewBindings.findChildViewById(view, id);
            if (selected == null) {
                break missingId;
            }
            id = R.id.calendar_view;
            CalendarPickerView calendarView = ViewBindings.findChildViewById(view, id);
            if (calendarView == null) {
                break missingId;
            }
            id = R.id.select;
            TextView select = ViewBindings.findChildViewById(view, id);
            if (select == null) {
                break missingId;
            }
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(view, id);
            if (appBarLayout == null) {
                break missingId;
            }
            return new ActivityDatePickerBinding((LinearLayout) view, toolbar, selected, calendarView, select, appBarLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
