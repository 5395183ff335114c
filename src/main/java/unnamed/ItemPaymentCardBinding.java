package unnamed;

import android.widget.CheckBox;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;

/**
 * Binds the views of R.layout.item_payment_card: the card text, the default card indicator and
 * the remove button. CardsAdapter finds them by id and builds this binding.
 */
public final class ItemPaymentCardBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView textView;
    public final CheckBox checkBox;
    public final MaterialButton button;

    public ItemPaymentCardBinding(ConstraintLayout root, TextView textView, CheckBox checkBox, MaterialButton button) {
        this.root = root;
        this.textView = textView;
        this.checkBox = checkBox;
        this.button = button;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
