/*
 * Wraps the simple_item layout and exposes only its root LinearLayout; bind looks up no children
 * and so never reports a missing id. The one-argument inflate passes no parent and does not
 * attach.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyrabex.samoz.samozan.R;

/**
 * Binds the views of R.layout.simple_item, each found by its id.
 */
public final class SimpleItemBinding implements ViewBinding {
    public final LinearLayout rootView;

    /**
     * Private, so bind and inflate are the only ways to get one.
     */
    private SimpleItemBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SimpleItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SimpleItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.simple_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static SimpleItemBinding bind(View view) {
        // The cast throws ClassCastException if the layout's root is not a LinearLayout.
        return new SimpleItemBinding((LinearLayout) view);
    }
}
