/*
 * Inflates or wraps the confirm sheet's layout and holds its root and three child views. inflate
 * builds the view tree and hands it to bind, which looks up each required child by id and throws
 * on the first one absent, so each child field of a returned binding is set.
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
 * Binds the views of R.layout.bottom_sheet_acquirer_connect_confirm, each found by its id.
 */
public final class BottomSheetAcquirerConnectConfirmBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvAcquirerName;
    public final Button btnCancel;
    public final Button btnContinue;

    private BottomSheetAcquirerConnectConfirmBinding(LinearLayout rootView, TextView tvAcquirerName, Button btnCancel, Button btnContinue) {
        this.rootView = rootView;
        this.tvAcquirerName = tvAcquirerName;
        this.btnCancel = btnCancel;
        this.btnContinue = btnContinue;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static BottomSheetAcquirerConnectConfirmBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches the view itself. When attachToParent is true the view is added
     * afterwards, so parent must not be null then. The one-argument form passes no parent, so the
     * root's layout params are not resolved against any container.
     */
    public static BottomSheetAcquirerConnectConfirmBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.bottom_sheet_acquirer_connect_confirm, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static BottomSheetAcquirerConnectConfirmBinding bind(View view) {
        // Each lookup stores its id before searching, so a break out of the labelled block leaves
        // the id of the first missing view for the error message.
        int id;
        missingId: {
            id = R.id.tv_acquirer_name;
            TextView tvAcquirerName = ViewBindings.findChildViewById(view, id);
            if (tvAcquirerName == null) {
                break missingId;
            }
            id = R.id.btn_cancel;
            Button btnCancel = ViewBindings.findChildViewById(view, id);
            if (btnCancel == null) {
                break missingId;
            }
            id = R.id.btn_continue;
            Button btnContinue = ViewBindings.findChildViewById(view, id);
            if (btnContinue == null) {
                break missingId;
            }
            // The root is cast to LinearLayout, so a layout with another root class fails here
            // with ClassCastException.
            return new BottomSheetAcquirerConnectConfirmBinding((LinearLayout) view, tvAcquirerName, btnCancel, btnContinue);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
