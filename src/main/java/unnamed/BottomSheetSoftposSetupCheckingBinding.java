/*
 * Wraps the setup-checking sheet's layout and exposes its LinearLayout root and its single button.
 * inflate builds the tree and bind fetches the button by id, throwing with the id's resource name
 * when it is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyrabex.samoz.samozan.R;

/**
 * Binds the views of R.layout.bottom_sheet_softpos_setup_checking, each found by its id.
 */
public final class BottomSheetSoftposSetupCheckingBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Button bottomButton;

    private BottomSheetSoftposSetupCheckingBinding(LinearLayout rootView, Button bottomButton) {
        this.rootView = rootView;
        this.bottomButton = bottomButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static BottomSheetSoftposSetupCheckingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing attachToParent true with a null parent fails at addView, because the view is
     * inflated detached and only then added by hand.
     */
    public static BottomSheetSoftposSetupCheckingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.bottom_sheet_softpos_setup_checking, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * With one required child, the labelled block has a single exit: the button is absent, and the
     * error reports it by its resource name.
     */
    public static BottomSheetSoftposSetupCheckingBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.bottom_button;
            Button bottomButton = ViewBindings.findChildViewById(view, id);
            if (bottomButton == null) {
                break missingId;
            }
            return new BottomSheetSoftposSetupCheckingBinding((LinearLayout) view, bottomButton);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
