/*
 * Wraps the views of the complaints list layout: a LinearLayout root holding a RecyclerView and a
 * ProgressBar. Callers either use an inflate overload, which always ends in bind, or call bind on
 * a view they already inflated. bind looks up each child by id and then either returns a binding
 * with every field set or throws.
 */
package com.cyrabex.samoz.samozan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyrabex.samoz.samozan.R;

/**
 * Binds the views of R.layout.fragment_complaints_list, each found by its id.
 */
public final class FragmentComplaintsListBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot. bind casts the view it receives to
     * LinearLayout, so a root of any other type fails with ClassCastException.
     */
    public final LinearLayout rootView;
    public final RecyclerView complaintsRv;
    public final ProgressBar progress;

    private FragmentComplaintsListBinding(LinearLayout rootView, RecyclerView complaintsRv, ProgressBar progress) {
        this.rootView = rootView;
        this.complaintsRv = complaintsRv;
        this.progress = progress;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentComplaintsListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToParent false so the parent only supplies layout parameters, then adds
     * the view itself when asked. parent must be non-null when attachToParent is true.
     */
    public static FragmentComplaintsListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_complaints_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentComplaintsListBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.complaints_rv;
            RecyclerView complaintsRv = ViewBindings.findChildViewById(view, id);
            if (complaintsRv == null) {
                break missingId;
            }
            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(view, id);
            if (progress == null) {
                break missingId;
            }
            return new FragmentComplaintsListBinding((LinearLayout) view, complaintsRv, progress);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
