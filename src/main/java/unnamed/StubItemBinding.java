package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyrabex.samoz.samozan.R;

/**
 * Binds the views of R.layout.stub_item, each found by its id.
 */
public final class StubItemBinding implements ViewBinding {
    public final LinearLayout rootView;

    private StubItemBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static StubItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static StubItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.stub_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static StubItemBinding bind(View view) {
        return new StubItemBinding((LinearLayout) view);
    }
}
