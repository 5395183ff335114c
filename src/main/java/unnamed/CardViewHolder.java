/*
 * Wraps a RecyclerView card row in one of two holder kinds, each keeping its view binding and a
 * click callback that receives the holder itself. A click handler calls triggerGadgetListener, and
 * the callback can then call currentItem to read the row's item from the adapter's current list.
 * Both rely on the holder being bound to a ListAdapter at that moment.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.google.android.material.card.MaterialCardView;

public abstract class CardViewHolder extends RecyclerView.ViewHolder {

    public static final class ContentCardHolder extends CardViewHolder {
        public final Function1<CardViewHolder, Unit> callback;
        public final TwoLineProductCatalogItemBinding binding;

        public ContentCardHolder(final TwoLineProductCatalogItemBinding binding, final Function1<CardViewHolder, Unit> callback) {
            // The binding's root view must be a MaterialCardView; any other root fails this cast
            // when the holder is built.
            super((MaterialCardView) binding.rootView);
            this.binding = binding;
            this.callback = callback;
        }
    }

    public static final class SummaryCardHolder extends CardViewHolder {
        public final PartnerProductItemBinding binding;
        public final Function1<CardViewHolder, Unit> callback;

        public SummaryCardHolder(final PartnerProductItemBinding binding, final Function1<CardViewHolder, Unit> callback) {
            super((MaterialCardView) binding.rootView);
            this.binding = binding;
            this.callback = callback;
        }
    }

    public CardViewHolder(final View view) {
        super(view);
    }

    /** The item that the holder shows now, in its adapter's list. */
    public final TextItem currentItem() {
        // Reads the adapter's current list at the holder's binding position. For an unbound holder
        // that position is RecyclerView.NO_POSITION (-1) and get throws. An adapter that is not a
        // ListAdapter, or an element that is not a TextItem, fails its cast.
        return (TextItem) ((ListAdapter<?, ?>) getBindingAdapter()).getCurrentList().get(getBindingAdapterPosition());
    }

    /** A click on the card: hands the holder to its callback. */
    public final void triggerGadgetListener() {
        (this instanceof ContentCardHolder ? ((ContentCardHolder) this).callback : ((SummaryCardHolder) this).callback).invoke(this);
    }
}
