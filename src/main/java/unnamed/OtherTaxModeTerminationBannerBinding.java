/*
 * Wraps the banner layout's LinearLayout root and its title, message and submit TextViews. Either
 * inflate creates the layout and passes it to bind, which looks up each child by id in a fixed
 * order and throws on the first one absent, naming its id.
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
 * Binds the views of R.layout.fragment_other_tax_mode_termination_banner, each found by its id.
 */
public final class OtherTaxModeTerminationBannerBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView title;
    public final TextView message;
    public final TextView submit;

    private OtherTaxModeTerminationBannerBinding(LinearLayout rootView, TextView title, TextView message, TextView submit) {
        this.rootView = rootView;
        this.title = title;
        this.message = message;
        this.submit = submit;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static OtherTaxModeTerminationBannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated against parent without attaching, so it takes parent's layout params.
     * It is added only when attachToParent is true, and then parent must not be null.
     */
    public static OtherTaxModeTerminationBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_other_tax_mode_termination_banner, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static OtherTaxModeTerminationBannerBinding bind(View view) {
        int id;
        // id keeps the last id looked up, so the throw below names the view that was missing: if
        // message is absent, id is R.id.message.
        missingId: {
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(view, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(view, id);
            if (message == null) {
                break missingId;
            }
            id = R.id.submit;
            TextView submit = ViewBindings.findChildViewById(view, id);
            if (submit == null) {
                break missingId;
            }
            // The root view itself is cast, so a layout whose top view is not a LinearLayout fails
            // here.
            return new OtherTaxModeTerminationBannerBinding((LinearLayout) view, title, message, submit);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
