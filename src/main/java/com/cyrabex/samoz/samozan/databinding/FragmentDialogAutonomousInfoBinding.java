/*
 * Binds a dialog layout whose LinearLayout root holds two buttons, autonomousContinueButton and
 * fragmentAutonomousReconnectButton. Either inflate overload inflates the layout and hands the
 * root to bind, which returns a binding only when both buttons are found by id.
 */
package com.cyrabex.samoz.samozan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyrabex.samoz.samozan.R;

/**
 * Binds the views of R.layout.fragment_dialog_autonomous_info, each found by its id.
 */
public final class FragmentDialogAutonomousInfoBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Button autonomousContinueButton;
    public final Button fragmentAutonomousReconnectButton;

    private FragmentDialogAutonomousInfoBinding(LinearLayout rootView, Button autonomousContinueButton, Button fragmentAutonomousReconnectButton) {
        this.rootView = rootView;
        this.autonomousContinueButton = autonomousContinueButton;
        this.fragmentAutonomousReconnectButton = fragmentAutonomousReconnectButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentDialogAutonomousInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing a parent lets the inflater use its layout parameters even though the view is
     * inflated unattached. With attachToParent true, addView attaches it, and parent must then be
     * non-null.
     */
    public static FragmentDialogAutonomousInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_dialog_autonomous_info, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentDialogAutonomousInfoBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.autonomous_continue_button;
            Button autonomousContinueButton = ViewBindings.findChildViewById(view, id);
            if (autonomousContinueButton == null) {
                break missingId;
            }
            id = R.id.fragment_autonomous_reconnect_button;
            Button fragmentAutonomousReconnectButton = ViewBindings.findChildViewById(view, id);
            if (fragmentAutonomousReconnectButton == null) {
                break missingId;
            }
            return new FragmentDialogAutonomousInfoBinding((LinearLayout) view, autonomousContinueButton, fragmentAutonomousReconnectButton);
        }
        // Reached only when a lookup breaks out, and id then holds the first missing button. For
        // example, it is R.id.fragment_autonomous_reconnect_button when the continue button was
        // found but the second was not.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
