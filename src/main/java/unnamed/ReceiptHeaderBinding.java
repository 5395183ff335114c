/*
 * Holds the four labels of the receipt_header layout, whose root is a LinearLayout. inflate builds
 * the view and passes it to bind. bind looks up first_label through fourth_label in that order and
 * returns a binding only when all four exist; otherwise it throws a NullPointerException naming
 * the first missing id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyrabex.samoz.samozan.R;

/**
 * Binds the views of R.layout.receipt_header, each found by its id.
 */
public final class ReceiptHeaderBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final TextView thirdLabel;
    public final TextView fourthLabel;

    private ReceiptHeaderBinding(LinearLayout rootView, TextView firstLabel, TextView secondLabel, TextView thirdLabel, TextView fourthLabel) {
        this.rootView = rootView;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ReceiptHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent supplies layout parameters for the root, while attaching waits for the
     * attachToParent check. A null parent with attachToParent true fails at addView.
     */
    public static ReceiptHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.receipt_header, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ReceiptHeaderBinding bind(View view) {
        int id;
        // id tracks the current lookup so the throw below can report it; each break jumps straight
        // to that throw.
        missingId: {
            id = R.id.first_label;
            TextView firstLabel = ViewBindings.findChildViewById(view, id);
            if (firstLabel == null) {
                break missingId;
            }
            id = R.id.second_label;
            TextView secondLabel = ViewBindings.findChildViewById(view, id);
            if (secondLabel == null) {
                break missingId;
            }
            id = R.id.third_label;
            TextView thirdLabel = ViewBindings.findChildViewById(view, id);
            if (thirdLabel == null) {
                break missingId;
            }
            id = R.id.fourth_label;
            TextView fourthLabel = ViewBindings.findChildViewById(view, id);
            if (fourthLabel == null) {
                break missingId;
            }
            // The cast assumes the layout's root is a LinearLayout and throws ClassCastException
            // otherwise.
            return new ReceiptHeaderBinding((LinearLayout) view, firstLabel, secondLabel, thirdLabel, fourthLabel);
        }
        // If only third_label is missing, the first two lookups succeed and the message names the
        // third_label resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
