package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyrabex.samoz.samozan.R;

/**
 * Binds the views of R.layout.action_buttons, each found by its id.
 */
public final class ActionButtonsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final OperationDetailsBinding details;

    private ActionButtonsBinding(LinearLayout rootView, OperationDetailsBinding details) {
        this.rootView = rootView;
        this.details = details;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActionButtonsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActionButtonsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.action_buttons, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActionButtonsBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.details;
            View detailsView = ViewBindings.findChildViewById(view, id);
            if (detailsView == null) {
                break missingId;
            }
            OperationDetailsBinding details = OperationDetailsBinding.bind(detailsView);
            return new ActionButtonsBinding((LinearLayout) view, details);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
