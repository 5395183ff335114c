/*
 * Turns the confirm dialog's layout into typed fields. inflate builds the view tree and then calls
 * bind, which looks up each child by id and fails at the first one missing, so no field of a built
 * instance is null. Callers either inflate a fresh layout or bind a view they already have.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyrabex.samoz.samozan.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binds the views of R.layout.confirm_dialog, each found by its id.
 */
public final class ConfirmDialogBinding implements ViewBinding {
    /**
     * This is the inflated view itself; bind casts it, so the layout's root must be a LinearLayout
     * or a ClassCastException follows.
     */
    public final LinearLayout rootView;
    public final TextView descriptionText;
    public final TextView questionText;
    public final MaterialButton confirmButton;
    public final MaterialButton cancelButton;
    public final RelativeLayout rootLayout;

    private ConfirmDialogBinding(LinearLayout rootView, TextView descriptionText, TextView questionText, MaterialButton confirmButton, MaterialButton cancelButton, RelativeLayout rootLayout) {
        this.rootView = rootView;
        this.descriptionText = descriptionText;
        this.questionText = questionText;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.rootLayout = rootLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ConfirmDialogBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes have nothing to resolve against and are
        // dropped.
        return inflate(inflater, null, false);
    }

    public static ConfirmDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is used here only to resolve layout params, and attaching is done by hand
        // below, so parent must be non-null when attachToParent is true.
        View view = inflater.inflate(R.layout.confirm_dialog, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ConfirmDialogBinding bind(View view) {
        int id;
        // Each lookup sets id before it searches, so after a break the exception names exactly the
        // first missing view, and no later lookups run.
        missingId: {
            id = R.id.description_text;
            TextView descriptionText = ViewBindings.findChildViewById(view, id);
            if (descriptionText == null) {
                break missingId;
            }
            id = R.id.question_text;
            TextView questionText = ViewBindings.findChildViewById(view, id);
            if (questionText == null) {
                break missingId;
            }
            id = R.id.confirm_button;
            MaterialButton confirmButton = ViewBindings.findChildViewById(view, id);
            if (confirmButton == null) {
                break missingId;
            }
            id = R.id.cancel_button;
            MaterialButton cancelButton = ViewBindings.findChildViewById(view, id);
            if (cancelButton == null) {
                break missingId;
            }
            id = R.id.root_layout;
            RelativeLayout rootLayout = ViewBindings.findChildViewById(view, id);
            if (rootLayout == null) {
                break missingId;
            }
            // This line is reached only when all five views were found.
            return new ConfirmDialogBinding((LinearLayout) view, descriptionText, questionText, confirmButton, cancelButton, rootLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
