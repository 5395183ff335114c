package unnamed;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.card.MaterialCardView;

/**
 * Binds the views of R.layout.two_line_product_catalog_item: the card itself, the partner logo,
 * the title (text) and the detail line (subtext). ProductListAdapter finds them by id and builds
 * this binding.
 */
public final class TwoLineProductCatalogItemBinding implements ViewBinding {
    public final MaterialCardView rootView;
    public final MaterialCardView card;
    public final ImageView logo;
    public final TextView detailText;
    public final TextView titleText;

    public TwoLineProductCatalogItemBinding(ImageView logo, MaterialCardView card, TextView detailText, TextView titleText) {
        this.rootView = card;
        this.card = card;
        this.logo = logo;
        this.detailText = detailText;
        this.titleText = titleText;
    }

    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }
}
