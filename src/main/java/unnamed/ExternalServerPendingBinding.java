/*
 * View binding for the external server pending screen. inflate builds the layout with no parent,
 * looks up each required child by id, and constructs the binding only when every lookup succeeds.
 * The coordinator root, both buttons and both text views become public fields. The central icon
 * must be present but is not kept.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.gnivts.selfemployed.R;
import com.google.android.material.button.MaterialButton;

public final class ExternalServerPendingBinding implements ViewBinding {
    public final MaterialButton cancelButton;
    public final TextView errorMessage;
    public final TextView pendingText;
    public final MaterialButton recheckButton;
    public final CoordinatorLayout root;

    /**
     * Argument order is cancel button, error text, pending text, recheck button; the two TextViews
     * and the two buttons are easy to swap by mistake.
     */
    public ExternalServerPendingBinding(CoordinatorLayout coordinatorLayout, MaterialButton materialButton, TextView textView, TextView textView2, MaterialButton materialButton2) {
        this.root = coordinatorLayout;
        this.cancelButton = materialButton;
        this.errorMessage = textView;
        this.pendingText = textView2;
        this.recheckButton = materialButton2;
    }

    public static ExternalServerPendingBinding inflate(LayoutInflater layoutInflater) {
        // Inflated with a null parent and attachToRoot false, so the caller has to attach the root
        // view itself.
        View viewInflate = layoutInflater.inflate(R.layout.activity_external_server_pending, null, false);
        // id always holds the view currently being looked up, so a failed lookup can be reported
        // by its exact resource name.
        int id = R.id.cancel;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(viewInflate, R.id.cancel);
        if (materialButton != null) {
            id = R.id.centralIcon;
            // Only presence is checked here; the icon view is not stored in the binding.
            if (((ImageView) ViewBindings.findChildViewById(viewInflate, R.id.centralIcon)) != null) {
                id = R.id.errorMessage;
                TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.errorMessage);
                if (textView != null) {
                    id = R.id.pendingText;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.pendingText);
                    if (textView2 != null) {
                        id = R.id.recheckStatus;
                        MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(viewInflate, R.id.recheckStatus);
                        if (materialButton2 != null) {
                            return new ExternalServerPendingBinding((CoordinatorLayout) viewInflate, materialButton, textView, textView2, materialButton2);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if the errorMessage view is
        // missing, id still holds R.id.errorMessage and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(id)));
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }
}
