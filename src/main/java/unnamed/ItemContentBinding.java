/*
 * Gives typed access to an icon and four text views of one content row. Both inflate overloads go
 * through bind, which also serves a view inflated elsewhere. bind resolves the five children one
 * by one and throws on the first missing one. As the constructor is private, every binding holds
 * all five views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyrabex.samoz.samozan.R;

/**
 * Binds the views of R.layout.item_content, each found by its id.
 */
public final class ItemContentBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView iconView;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final TextView tertiaryText;
    public final TextView quaternaryText;

    private ItemContentBinding(ConstraintLayout rootView, ImageView iconView, TextView primaryText, TextView secondaryText, TextView tertiaryText, TextView quaternaryText) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.quaternaryText = quaternaryText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater drops the root's layout params from the XML, and the row is not
     * attached anywhere.
     */
    public static ItemContentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, because the row is added with addView after
     * inflation rather than by the inflater.
     */
    public static ItemContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_content, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ItemContentBinding bind(View view) {
        int id;
        // Each break leaves id at the failing lookup. If only quaternary_text is absent, the
        // thrown message names quaternary_text after the four earlier lookups succeed.
        missingId: {
            id = R.id.icon_view;
            ImageView iconView = ViewBindings.findChildViewById(view, id);
            if (iconView == null) {
                break missingId;
            }
            id = R.id.primary_text;
            TextView primaryText = ViewBindings.findChildViewById(view, id);
            if (primaryText == null) {
                break missingId;
            }
            id = R.id.secondary_text;
            TextView secondaryText = ViewBindings.findChildViewById(view, id);
            if (secondaryText == null) {
                break missingId;
            }
            id = R.id.tertiary_text;
            TextView tertiaryText = ViewBindings.findChildViewById(view, id);
            if (tertiaryText == null) {
                break missingId;
            }
            id = R.id.quaternary_text;
            TextView quaternaryText = ViewBindings.findChildViewById(view, id);
            if (quaternaryText == null) {
                break missingId;
            }
            // The root is cast, so calling bind on a view whose type is not ConstraintLayout fails
            // here.
            return new ItemContentBinding((ConstraintLayout) view, iconView, primaryText, secondaryText, tertiaryText, quaternaryText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
