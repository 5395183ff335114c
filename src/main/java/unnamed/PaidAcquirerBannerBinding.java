/*
 * Wraps the paid acquirer banner's LinearLayout root and its count TextView. Either inflate
 * creates the layout and passes it to bind, which finds count by id or throws naming that id.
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
 * Binds the views of R.layout.paid_acquirer_banner, each found by its id.
 */
public final class PaidAcquirerBannerBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView count;

    private PaidAcquirerBannerBinding(LinearLayout rootView, TextView count) {
        this.rootView = rootView;
        this.count = count;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout attributes are not turned into layout params
     * and nothing is attached.
     */
    public static PaidAcquirerBannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Takes parent's layout params without attaching, then adds the view itself only when
     * attachToParent is true; parent must then be non-null.
     */
    public static PaidAcquirerBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.paid_acquirer_banner, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static PaidAcquirerBannerBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.count;
            TextView count = ViewBindings.findChildViewById(view, id);
            if (count == null) {
                break missingId;
            }
            return new PaidAcquirerBannerBinding((LinearLayout) view, count);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
