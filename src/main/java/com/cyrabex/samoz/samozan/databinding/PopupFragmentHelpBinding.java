/*
 * Gives typed access to the help popup layout's LinearLayout root and its five children: title,
 * content, the tips button, the FAQ text and the close text. The inflate overloads and any direct
 * caller all reach bind, which looks the children up in declaration order and throws for the first
 * missing one, so a returned binding never holds a null field.
 */
package com.cyrabex.samoz.samozan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyrabex.samoz.samozan.R;

/**
 * Binds the views of R.layout.popup_fragment_help, each found by its id.
 */
public final class PopupFragmentHelpBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView title;
    public final TextView content;
    public final Button showTipsButton;
    public final TextView faq;
    public final TextView close;

    private PopupFragmentHelpBinding(LinearLayout rootView, TextView title, TextView content, Button showTipsButton, TextView faq, TextView close) {
        this.rootView = rootView;
        this.title = title;
        this.content = content;
        this.showTipsButton = showTipsButton;
        this.faq = faq;
        this.close = close;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater does not apply the root's XML layout parameters against any
     * container.
     */
    public static PopupFragmentHelpBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PopupFragmentHelpBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is added by hand instead of letting the inflater attach it, so the view handed
        // to bind is this layout's root, not parent.
        View view = inflater.inflate(R.layout.popup_fragment_help, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static PopupFragmentHelpBinding bind(View view) {
        int id;
        // The label lets every null check share the single throw after the block, with id still
        // set to the view that was not found.
        missingId: {
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(view, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(view, id);
            if (content == null) {
                break missingId;
            }
            id = R.id.show_tips_button;
            Button showTipsButton = ViewBindings.findChildViewById(view, id);
            if (showTipsButton == null) {
                break missingId;
            }
            id = R.id.faq;
            TextView faq = ViewBindings.findChildViewById(view, id);
            if (faq == null) {
                break missingId;
            }
            id = R.id.close;
            TextView close = ViewBindings.findChildViewById(view, id);
            if (close == null) {
                break missingId;
            }
            return new PopupFragmentHelpBinding((LinearLayout) view, title, content, showTipsButton, faq, close);
        }
        // getResourceName turns the int id left by the break into its readable package:type/name
        // form; it runs only on failure.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
