package unnamed;

import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.card.MaterialCardView;

/**
 * Binds the views of R.layout.new_sell_double_tip: the first (inn_tip) and second (name_tip)
 * lines of a new-sell tip card. NewSellTipItem finds them by id and builds this binding.
 */
public final class NewSellDoubleTipBinding implements ViewBinding {
    public final MaterialCardView root;
    public final TextView primaryView;
    public final TextView secondaryView;

    public NewSellDoubleTipBinding(MaterialCardView root, TextView primaryView, TextView secondaryView) {
        this.root = root;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
    }

    @Override
    public MaterialCardView getRoot() {
        return root;
    }
}
