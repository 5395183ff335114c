package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

/**
 * This is the base holder for card rows. Both subclasses cast the binding root to
 * MaterialCardView, so a layout with any other root throws ClassCastException when the holder is
 * created. Each subclass keeps its binding and callback for the adapter to use.
 */
public abstract class CardViewHolder extends RecyclerView.ViewHolder {

    public static final class ContentCardHolder extends CardViewHolder {
        public final ActionDispatcher2 callback;
        public final TwoLineProductCatalogItemBinding binding;

        public ContentCardHolder(final TwoLineProductCatalogItemBinding binding, final ActionDispatcher2 callback) {
            super((MaterialCardView) binding.rootView);
            this.binding = binding;
            this.callback = callback;
        }
    }

    public static final class SummaryCardHolder extends CardViewHolder {
        public final BannerControlBinding binding;
        public final BannerActionFunction callback;

        public SummaryCardHolder(final BannerControlBinding binding, final BannerActionFunction callback) {
            super((MaterialCardView) binding.rootView);
            this.binding = binding;
            this.callback = callback;
        }
    }

    public CardViewHolder(final View view) {
        super(view);
    }
}
