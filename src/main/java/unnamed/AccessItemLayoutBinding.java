package unnamed;

import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binds the views of R.layout.access_item_layout: the key's title, its expiration date and the
 * status icon. AccessKeyAdapter finds them by id and builds this binding.
 */
public final class AccessItemLayoutBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView titleTextView;
    public final TextView expirationDateTextView;
    public final ShapeableImageView itemIconContainer;

    public AccessItemLayoutBinding(ConstraintLayout root, TextView titleTextView, TextView expirationDateTextView, ShapeableImageView itemIconContainer) {
        this.root = root;
        this.titleTextView = titleTextView;
        this.expirationDateTextView = expirationDateTextView;
        this.itemIconContainer = itemIconContainer;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
