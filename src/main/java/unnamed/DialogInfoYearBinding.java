/*
 * Holds the year dialog's picker and two buttons as fields, each found once by id. Both inflate
 * methods inflate the layout detached and pass its root to bind, which looks up the three ids in
 * order and builds the holder only when all are present; otherwise it throws, naming the first id
 * it could not find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyrabex.samoz.samozan.R;

/**
 * Binds the views of R.layout.dialog_info_year, each found by its id.
 */
public final class DialogInfoYearBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final NumberPicker selector;
    public final Button negativeBtn;
    public final Button positiveBtn;

    private DialogInfoYearBinding(LinearLayout rootView, NumberPicker selector, Button negativeBtn, Button positiveBtn) {
        this.rootView = rootView;
        this.selector = selector;
        this.negativeBtn = negativeBtn;
        this.positiveBtn = positiveBtn;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogInfoYearBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation always passes false, so bind receives the layout's own root. The view is added to
     * parent only afterwards and only when asked, which needs a non-null parent.
     */
    public static DialogInfoYearBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.dialog_info_year, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static DialogInfoYearBinding bind(View view) {
        int id;
        // The labelled block lets each failed lookup jump straight to the throw while id still
        // holds the id being searched. For example, a layout lacking negative_btn breaks out after
        // the second lookup, and the message names negative_btn.
        missingId: {
            id = R.id.selector;
            NumberPicker selector = ViewBindings.findChildViewById(view, id);
            if (selector == null) {
                break missingId;
            }
            id = R.id.negative_btn;
            Button negativeBtn = ViewBindings.findChildViewById(view, id);
            if (negativeBtn == null) {
                break missingId;
            }
            id = R.id.positive_btn;
            Button positiveBtn = ViewBindings.findChildViewById(view, id);
            if (positiveBtn == null) {
                break missingId;
            }
            // The cast holds only if the layout's root is a LinearLayout; the root itself is never
            // looked up by id.
            return new DialogInfoYearBinding((LinearLayout) view, selector, negativeBtn, positiveBtn);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
