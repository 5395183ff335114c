/*
 * Gives typed access to the failed-operation sheet's root, title, description and button. inflate
 * creates the view tree from the layout and passes it to bind, which looks up the three children
 * in order and throws on the first one not found.
 */
package unnamed;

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
 * Binds the views of R.layout.bottom_sheet_softpos_operation_failed, each found by its id.
 */
public final class BottomSheetSoftposOperationFailedBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView title;
    public final TextView description;
    public final Button understoodButton;

    private BottomSheetSoftposOperationFailedBinding(LinearLayout rootView, TextView title, TextView description, Button understoodButton) {
        this.rootView = rootView;
        this.title = title;
        this.description = description;
        this.understoodButton = understoodButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static BottomSheetSoftposOperationFailedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation always uses attachToParent false. The flag only decides whether the result is
     * added to parent afterwards, and that step needs a non-null parent.
     */
    public static BottomSheetSoftposOperationFailedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.bottom_sheet_softpos_operation_failed, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static BottomSheetSoftposOperationFailedBinding bind(View view) {
        // id is rewritten before every lookup. A failed lookup breaks out of the block with that
        // id still set, so the exception names title, description or understood_button, whichever
        // is missing first.
        int id;
        missingId: {
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(view, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(view, id);
            if (description == null) {
                break missingId;
            }
            id = R.id.understood_button;
            Button understoodButton = ViewBindings.findChildViewById(view, id);
            if (understoodButton == null) {
                break missingId;
            }
            // Reached only when all three views were found; casting the root assumes the layout's
            // top element is a LinearLayout.
            return new BottomSheetSoftposOperationFailedBinding((LinearLayout) view, title, description, understoodButton);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
