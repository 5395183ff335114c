/*
 * Gives typed access to the activity_filter_calendar layout: a calendar picker, selected and
 * select text views, a chip_group held as a LinearLayout, a toolbar and an app bar. inflate builds
 * the view without attaching it, optionally adds it to the parent, and then bind resolves all six
 * ids before constructing the instance. Any missing id ends in a NullPointerException carrying
 * that id's resource name.
 */
package com.cyrabex.samoz.samozan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.savvi.rangedatepicker.CalendarPickerView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyrabex.samoz.samozan.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binds the views of R.layout.activity_filter_calendar, each found by its id.
 */
public final class ActivityFilterCalendarBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final CalendarPickerView calendarView;
    public final TextView selected;
    /**
     * Declared as LinearLayout, so the view under chip_group must be a LinearLayout or a subclass
     * of it for bind to succeed.
     */
    public final LinearLayout chipGroup;
    public final Toolbar toolbar;
    public final TextView select;
    public final AppBarLayout appBarLayout;

    private ActivityFilterCalendarBinding(LinearLayout rootView, CalendarPickerView calendarView, TextView selected, LinearLayout chipGroup, Toolbar toolbar, TextView select, AppBarLayout appBarLayout) {
        this.rootView = rootView;
        this.calendarView = calendarView;
        this.selected = selected;
        this.chipGroup = chipGroup;
        this.toolbar = toolbar;
        this.select = select;
        this.appBarLayout = appBarLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityFilterCalendarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is handed to the inflater only for layout params; attachment happens through addView.
     * With attachToParent false the returned root therefore has no parent yet, and the caller must
     * add it.
     */
    public static ActivityFilterCalendarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_filter_calendar, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Checks calendar_view, selected, chip_group, toolbar, select and app_bar_layout in that order
     * and stops at the first absent one. For example, if only toolbar is missing, the lookups for
     * select and app_bar_layout are skipped and the message names toolbar.
     */
    public static ActivityFilterCalendarBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.calendar_view;
            CalendarPickerView calendarView = ViewBindings.findChildViewById(view, id);
            if (calendarView == null) {
                break missingId;
            }
            id = R.id.selected;
            TextView selected = ViewBindings.findChildViewById(view, id);
            if (selected == null) {
                break missingId;
            }
            id = R.id.chip_group;
            LinearLayout chipGroup = ViewBindings.findChildViewById(view, id);
            if (chipGroup == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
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
            return new ActivityFilterCalendarBinding((LinearLayout) view, calendarView, selected, chipGroup, toolbar, select, appBarLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
