/*
 * Wraps the job row, a LinearLayout holding one check box. Both inflate overloads go through bind,
 * which throws with the check box's resource name if the box is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyrabex.samoz.samozan.R;

/**
 * Binds the views of R.layout.item_job, each found by its id.
 */
public final class ItemJobBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final CheckBox checkBox;

    private ItemJobBinding(LinearLayout rootView, CheckBox checkBox) {
        this.rootView = rootView;
        this.checkBox = checkBox;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the row stays detached and its XML layout params are dropped.
     */
    public static ItemJobBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemJobBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_job, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ItemJobBinding bind(View view) {
        int id;
        // With a single view the block has one exit. id is set before the lookup so that the
        // message can name check_box.
        missingId: {
            id = R.id.check_box;
            CheckBox checkBox = ViewBindings.findChildViewById(view, id);
            if (checkBox == null) {
                break missingId;
            }
            return new ItemJobBinding((LinearLayout) view, checkBox);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
