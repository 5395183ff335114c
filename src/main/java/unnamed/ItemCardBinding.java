/*
 * Holds a card view together with its image and title views, so callers reach each child through a
 * final field; the card itself serves as the binding's root view.
 */
package unnamed;

import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemCardBinding implements androidx.viewbinding.ViewBinding
{
    public final MaterialCardView cardView;
    public final ShapeableImageView imageView;
    public final TextView titleView;

    public ItemCardBinding(MaterialCardView cardView, ShapeableImageView imageView, TextView titleView)
    {
        this.cardView = cardView;
        this.imageView = imageView;
        this.titleView = titleView;
    }
    @Override public android.view.View getRoot() { return cardView; }
}
