package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gnivts.selfemployed.R;

/**
 * Binds the views of R.layout.recent_tip, each found by its id.
 */
public final class RecentTipBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView headerView;

    public RecentTipBinding(ConstraintLayout rootView, TextView headerView) {
        this.rootView = rootView;
        this.headerView = headerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static RecentTipBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.recent_tip, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static RecentTipBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.header_view;
            TextView headerView = ViewBindings.findChildViewById(view, id);
            if (headerView == null) {
                break missingId;
            }
            return new RecentTipBinding((ConstraintLayout) view, headerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
