/*
 * Collects the fragment_redesigned_receipt_list views (a ViewPager2, a RecyclerView, a RadioGroup,
 * two TextViews and a ProgressBar) plus a ViewReceiptDateFilterBinding built from the
 * date_filter_container child. inflate creates the tree and defers to bind; bind finds seven
 * children in order, breaks to a throw on the first null, and only after all are present wraps the
 * container view in its own binding. The root must be a LinearLayout because bind casts it.
 */
package com.cyrabex.samoz.samozan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.cyrabex.samoz.samozan.R;

/**
 * Binds the views of R.layout.fragment_redesigned_receipt_list, each found by its id.
 */
public final class FragmentRedesignedReceiptListBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ViewPager2 viewPagerMonths;
    public final RecyclerView recyclerView;
    public final TextView message;
    /**
     * Holds a binding, not a view: the container found under date_filter_container is passed to
     * ViewReceiptDateFilterBinding.bind, whose own checks and exceptions apply to that subtree.
     */
    public final ViewReceiptDateFilterBinding dateFilterContainer;
    public final RadioGroup primaryFilters;
    public final TextView counterView;
    public final ProgressBar loadingView;

    private FragmentRedesignedReceiptListBinding(LinearLayout rootView, ViewPager2 viewPagerMonths, RecyclerView recyclerView, TextView message, ViewReceiptDateFilterBinding dateFilterContainer, RadioGroup primaryFilters, TextView counterView, ProgressBar loadingView) {
        this.rootView = rootView;
        this.viewPagerMonths = viewPagerMonths;
        this.recyclerView = recyclerView;
        this.message = message;
        this.dateFilterContainer = dateFilterContainer;
        this.primaryFilters = primaryFilters;
        this.counterView = counterView;
        this.loadingView = loadingView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentRedesignedReceiptListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attachToRoot false and then calling addView gives the same attachment as
     * letting the inflater do it, while keeping the returned view the layout root that bind
     * expects.
     */
    public static FragmentRedesignedReceiptListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_redesigned_receipt_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentRedesignedReceiptListBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.view_pager_months;
            ViewPager2 viewPagerMonths = ViewBindings.findChildViewById(view, id);
            if (viewPagerMonths == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(view, id);
            if (message == null) {
                break missingId;
            }
            id = R.id.date_filter_container;
            // Looked up as a plain View because its binding is created later from it; a null here
            // is reported like any other missing id.
            View dateFilterContainer = ViewBindings.findChildViewById(view, id);
            if (dateFilterContainer == null) {
                break missingId;
            }
            id = R.id.primary_filters;
            RadioGroup primaryFilters = ViewBindings.findChildViewById(view, id);
            if (primaryFilters == null) {
                break missingId;
            }
            id = R.id.counter_view;
            TextView counterView = ViewBindings.findChildViewById(view, id);
            if (counterView == null) {
                break missingId;
            }
            id = R.id.loading_view;
            ProgressBar loadingView = ViewBindings.findChildViewById(view, id);
            if (loadingView == null) {
                break missingId;
            }
            // The nested bind runs as a constructor argument, after every outer lookup succeeded,
            // so an outer missing id is reported before any problem inside the date filter subtree
            // is seen.
            return new FragmentRedesignedReceiptListBinding((LinearLayout) view, viewPagerMonths, recyclerView, message, ViewReceiptDateFilterBinding.bind(dateFilterContainer), primaryFilters, counterView, loadingView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
