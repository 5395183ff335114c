/*
 * Gives typed access to one card row: a delete button, a favourite check box and two texts.
 * inflate creates the row and hands it to bind, which can also wrap a row inflated elsewhere. bind
 * resolves the four children in a fixed order and throws on the first one missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gnivts.selfemployed.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binds the views of R.layout.item_checking_account, each found by its id.
 */
public final class ItemCheckingAccountBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton ivDeleteCard;
    public final CheckBox ivFavorite;
    public final TextView tvCardInfo;
    public final TextView tvCardNumber;

    public ItemCheckingAccountBinding(ConstraintLayout rootView, MaterialButton ivDeleteCard, CheckBox ivFavorite, TextView tvCardInfo, TextView tvCardNumber) {
        this.rootView = rootView;
        this.ivDeleteCard = ivDeleteCard;
        this.ivFavorite = ivFavorite;
        this.tvCardInfo = tvCardInfo;
        this.tvCardNumber = tvCardNumber;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The inflater never attaches the row; it is added by hand only when attachToParent is set. So
     * parent may be null only while attachToParent is false, otherwise addView throws.
     */
    public static ItemCheckingAccountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_checking_account, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ItemCheckingAccountBinding bind(View view) {
        int id;
        // The labelled block is left at the first lookup that returns null, with id still holding
        // that view's id. A missing tv_card_info, for example, gives a message naming it, and
        // tv_card_number is never searched.
        missingId: {
            id = R.id.iv_delete_card;
            MaterialButton ivDeleteCard = ViewBindings.findChildViewById(view, id);
            if (ivDeleteCard == null) {
                break missingId;
            }
            id = R.id.iv_favorite;
            CheckBox ivFavorite = ViewBindings.findChildViewById(view, id);
            if (ivFavorite == null) {
                break missingId;
            }
            id = R.id.tv_card_info;
            TextView tvCardInfo = ViewBindings.findChildViewById(view, id);
            if (tvCardInfo == null) {
                break missingId;
            }
            id = R.id.tv_card_number;
            TextView tvCardNumber = ViewBindings.findChildViewById(view, id);
            if (tvCardNumber == null) {
                break missingId;
            }
            // The passed view itself is cast, so the layout's top view must be a ConstraintLayout.
            return new ItemCheckingAccountBinding((ConstraintLayout) view, ivDeleteCard, ivFavorite, tvCardInfo, tvCardNumber);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
