/*
 * Inflates the unregistered-user dialog layout and holds its four text views, title, content,
 * registration and close. inflate creates the view and calls bind. bind finds each view by id in
 * that order and throws on the first one absent. The two actions are plain TextViews, so any click
 * handling is set up by the caller.
 */
package com.cyrabex.samoz.samozan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyrabex.samoz.samozan.R;

/**
 * Binds the views of R.layout.dialog_unregistered, each found by its id.
 */
public final class DialogUnregisteredBinding implements ViewBinding {
    /**
     * Root as passed to bind, cast to LinearLayout. Another root type throws ClassCastException.
     */
    public final LinearLayout rootView;
    public final TextView title;
    public final TextView content;
    /**
     * Bound as a TextView, not a Button, even though the dialog uses it as an action.
     */
    public final TextView registration;
    public final TextView close;

    private DialogUnregisteredBinding(LinearLayout rootView, TextView title, TextView content, TextView registration, TextView close) {
        this.rootView = rootView;
        this.title = title;
        this.content = content;
        this.registration = registration;
        this.close = close;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so root layout_ attributes are not applied until the view is
     * attached, for example as a dialog's content.
     */
    public static DialogUnregisteredBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogUnregisteredBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Not attaching makes inflate return this layout's root, which bind needs. Manual
        // attaching then requires a non-null parent.
        View view = inflater.inflate(R.layout.dialog_unregistered, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static DialogUnregisteredBinding bind(View view) {
        int id;
        // id follows each lookup. If registration is missing, the message names it and close is
        // not checked.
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
            id = R.id.registration;
            TextView registration = ViewBindings.findChildViewById(view, id);
            if (registration == null) {
                break missingId;
            }
            id = R.id.close;
            TextView close = ViewBindings.findChildViewById(view, id);
            if (close == null) {
                break missingId;
            }
            // Reached only when all four text views were found.
            return new DialogUnregisteredBinding((LinearLayout) view, title, content, registration, close);
        }
        // Resolves the missing id to its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
