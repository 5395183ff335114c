package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyrabex.samoz.samozan.R;

/**
 * Binds the views of R.layout.operation_item, each found by its id.
 */
public final class OperationItemBinding implements ViewBinding {
    public final LinearLayout rootView;

    private OperationItemBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static OperationItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OperationItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.operation_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static OperationItemBinding bind(View view) {
        return new OperationItemBinding((LinearLayout) view);
    }
}
