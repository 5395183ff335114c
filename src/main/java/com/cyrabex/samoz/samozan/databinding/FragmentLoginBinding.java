/*
 * Binds a LinearLayout-rooted layout with a ViewStub for a toolbar, two MaterialButtons and a help
 * TextView. Unlike the other bindings here, it offers no inflate method. Callers inflate
 * R.layout.fragment_login themselves and pass the root to bind.
 */
package com.cyrabex.samoz.samozan.databinding;

import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyrabex.samoz.samozan.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binds the views of R.layout.fragment_login, each found by its id.
 */
public final class FragmentLoginBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * A ViewStub replaces itself in the hierarchy when inflated, so bind must run before the stub
     * is inflated. Afterwards the toolbar_stub lookup would return null and bind would throw.
     */
    public final ViewStub toolbarStub;
    public final MaterialButton register;
    public final MaterialButton alreadyRegistered;
    public final TextView help;

    private FragmentLoginBinding(LinearLayout rootView, ViewStub toolbarStub, MaterialButton register, MaterialButton alreadyRegistered, TextView help) {
        this.rootView = rootView;
        this.toolbarStub = toolbarStub;
        this.register = register;
        this.alreadyRegistered = alreadyRegistered;
        this.help = help;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentLoginBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.toolbar_stub;
            ViewStub toolbarStub = ViewBindings.findChildViewById(view, id);
            if (toolbarStub == null) {
                break missingId;
            }
            id = R.id.register;
            MaterialButton register = ViewBindings.findChildViewById(view, id);
            if (register == null) {
                break missingId;
            }
            id = R.id.already_registered;
            MaterialButton alreadyRegistered = ViewBindings.findChildViewById(view, id);
            if (alreadyRegistered == null) {
                break missingId;
            }
            id = R.id.help;
            TextView help = ViewBindings.findChildViewById(view, id);
            if (help == null) {
                break missingId;
            }
            return new FragmentLoginBinding((LinearLayout) view, toolbarStub, register, alreadyRegistered, help);
        }
        // id still holds the lookup that failed. For example, it is R.id.register when
        // toolbar_stub was found but the register button was not.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
