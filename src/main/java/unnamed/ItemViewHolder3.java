/*
 * Defines the view holders for one RecyclerView list: a card holder that keeps its binding, a
 * retry holder that runs a supplied callback when its view is clicked, and a plain placeholder.
 * All three pass their view to the shared constructor, which hands it to RecyclerView.ViewHolder.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class ItemViewHolder3 extends RecyclerView.ViewHolder {

    public static final class CardViewHolder extends ItemViewHolder3 {

        public final BannerLayoutHolder binding;

        public CardViewHolder(BannerLayoutHolder bannerLayoutHolderBinding) {
            // The binding's root is cast to MaterialCardView, so a binding with any other root
            // type throws ClassCastException before the holder exists.
            super((MaterialCardView) bannerLayoutHolderBinding.root);
            MaterialCardView root = (MaterialCardView) bannerLayoutHolderBinding.root;
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            this.binding = bannerLayoutHolderBinding;
        }
    }

    public ItemViewHolder3(View view) {
        super(view);
    }

    public static final class RetryViewHolder extends ItemViewHolder3 {
        public final Function0<Unit> retry;

        public RetryViewHolder(View view, Function0<Unit> retry) {
            super(view);
            Intrinsics.checkNotNullParameter(retry, "retry");
            this.retry = retry;
            // The whole item view is the click target, and each click runs the stored retry
            // callback once.
            view.setOnClickListener(clicked -> {
                this.retry.invoke();
            });
        }
    }

    public static final class PlaceholderViewHolder extends ItemViewHolder3 {
        public PlaceholderViewHolder(View view) {
            super(view);
        }
    }
}
