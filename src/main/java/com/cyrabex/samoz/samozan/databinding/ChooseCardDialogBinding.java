/*
 * Inflates the card-choice dialog layout and keeps its single RecyclerView. inflate creates the
 * view and bind finds the list by id, throwing if the list is absent. No adapter or layout manager
 * is set here.
 */
package com.cyrabex.samoz.samozan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyrabex.samoz.samozan.R;

/**
 * Binds the views of R.layout.choose_card_dialog, each found by its id.
 */
public final class ChooseCardDialogBinding implements ViewBinding {
    /**
     * The view given to bind, cast to LinearLayout and returned by getRoot.
     */
    public final LinearLayout rootView;
    public final RecyclerView recyclerView;

    private ChooseCardDialogBinding(LinearLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ChooseCardDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChooseCardDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Not attaching makes LayoutInflater return the layout root for bind. attachToParent true
        // with a null parent throws NullPointerException at addView.
        View view = inflater.inflate(R.layout.choose_card_dialog, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ChooseCardDialogBinding bind(View view) {
        int id;
        // Only recycler_view is required. If it is missing, id still names it when the block is
        // left.
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
            if (recyclerView == null) {
                break missingId;
            }
            // Reached only when the list was found.
            return new ChooseCardDialogBinding((LinearLayout) view, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
