/*
 * Wraps a product card of a partner's list: the MaterialCardView root, its image and its title.
 * inflate builds the layout without attaching it and looks up image, then title_text, throwing
 * with the id of the first one absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gnivts.selfemployed.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Binds the views of R.layout.partner_product_item, a product of a partner's list
 * (ProductListAdapter): the card, the picture and the title.
 */
public final class PartnerProductItemBinding implements ViewBinding {
    public final MaterialCardView rootView;
    public final MaterialCardView card;
    public final ImageView image;
    public final TextView titleText;

    /**
     * The card is the root itself, so rootView and card are the same view.
     */
    private PartnerProductItemBinding(MaterialCardView card, ImageView image, TextView titleText) {
        this.rootView = card;
        this.card = card;
        this.image = image;
        this.titleText = titleText;
    }

    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    public static PartnerProductItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.partner_product_item, parent, false);
        // id is set before each lookup so the exception below names the missing view: if
        // title_text is absent, id is R.id.title_text.
        int id = R.id.image;
        ImageView image = ViewBindings.findChildViewById(view, id);
        if (image != null) {
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(view, id);
            if (titleText != null) {
                return new PartnerProductItemBinding((MaterialCardView) view, image, titleText);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
