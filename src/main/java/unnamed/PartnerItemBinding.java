/*
 * Wraps a partners-list row: the LinearLayout root, the logo ImageView, and the name and state
 * TextViews. inflate creates the layout and passes it to bind, which finds the views by id in
 * order and throws naming the first one absent. The constructor is public, so views found
 * elsewhere can be wrapped directly.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gnivts.selfemployed.R;

/**
 * Binds the views of R.layout.partner_item, each found by its id.
 */
public final class PartnerItemBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView image;
    public final TextView name;
    public final TextView stateView;

    public PartnerItemBinding(LinearLayout root, ImageView image, TextView name, TextView stateView) {
        this.root = root;
        this.image = image;
        this.name = name;
        this.stateView = stateView;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * The row is inflated against parent for its layout params and attached only when
     * attachToParent is true.
     */
    public static PartnerItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.partner_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static PartnerItemBinding bind(View view) {
        int id;
        missingId: {
            // The layout ids differ from the field names: image_view fills image, text_view fills
            // name and state_view fills stateView. id holds the last one tried, so the exception
            // names it.
            id = R.id.image_view;
            ImageView image = ViewBindings.findChildViewById(view, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.text_view;
            TextView name = ViewBindings.findChildViewById(view, id);
            if (name == null) {
                break missingId;
            }
            id = R.id.state_view;
            TextView stateView = ViewBindings.findChildViewById(view, id);
            if (stateView == null) {
                break missingId;
            }
            return new PartnerItemBinding((LinearLayout) view, image, name, stateView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
