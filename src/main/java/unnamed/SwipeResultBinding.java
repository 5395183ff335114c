package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyrabex.samoz.samozan.R;

/**
 * Binds the views of R.layout.swipe_result, each found by its id.
 */
public final class SwipeResultBinding implements ViewBinding {
    public final LinearLayout rootView;

    private SwipeResultBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SwipeResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SwipeResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.swipe_result, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static SwipeResultBinding bind(View view) {
        return new SwipeResultBinding((LinearLayout) view);
    }
}
