/*
 * Shows product entries as cards in a RecyclerView: a CategoryProductItem as a two-line card with
 * a logo (view type 0) and a PartnerProductItem as a card with a title and an image (view type 1).
 * onCreateViewHolder builds the card and a holder callback that reports the holder's current item
 * id to onItemClick. onBindViewHolder fills the texts, wires the card click to that callback and
 * loads the subtitle as an image with Glide. ProductDiffCallback treats entries with the same id
 * as the same row.
 */
package unnamed

import androidx.viewbinding.ViewBindings as ViewLookup

import android.view.LayoutInflater
import unnamed.TextItem as ProductItem
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.bumptech.glide.Glide
import com.gnivts.selfemployed.R
import com.google.android.material.card.MaterialCardView
import unnamed.AppUtils.Companion.isContextAlive

/**
 * onItemClick receives only the id of the clicked item, whichever of the two kinds it is.
 */
class ProductListAdapter(
    private val onItemClick: (itemId: Long) -> Unit
) :
    ListAdapter<ProductItem, CardViewHolder>(ProductDiffCallback) {

    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): CardViewHolder {
        return when (viewType) {
            0 -> {
                val view =
                    LayoutInflater.from(group.context).inflate(
                        R.layout.two_line_product_catalog_item,
                        group, false
                    )
                // Every required child view must be present; the id checked last is reported otherwise
                var missingId = R.id.action_icon
                if ((ViewLookup.findChildViewById(view, R.id.action_icon) as ImageView?) != null) {
                    missingId = R.id.logo
                    val logoView = ViewLookup.findChildViewById(view, R.id.logo) as ImageView?
                    if (logoView != null) {
                        missingId = R.id.subtext
                        val subtextView = ViewLookup.findChildViewById(view, R.id.subtext) as TextView?
                        if (subtextView != null) {
                            missingId = R.id.text
                            val textView = ViewLookup.findChildViewById(view, R.id.text) as TextView?
                            if (textView != null) {
                                // The binding is built by hand, and the layout root must be a
                                // MaterialCardView or the cast throws ClassCastException.
                                val itemBinding = TwoLineProductCatalogItemBinding(
                                    logoView,
                                    view as MaterialCardView,
                                    subtextView,
                                    textView
                                )
                                // The callback reads currentItem from the holder it is given when
                                // the click happens, so the id reported is that of the item bound
                                // last.
                                return CardViewHolder.ContentCardHolder(itemBinding) { viewHolder ->
                                    viewHolder.currentItem().id.let { onItemClick.invoke(it) }
                                }
                            }
                        }
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }
            1 -> {
                // Partner cards use the generated inflate, so their missing views are not reported
                // with the resource-name message above.
                val itemBinding = PartnerProductItemBinding.inflate(
                    LayoutInflater.from(group.context),
                    group,
                )
                CardViewHolder.SummaryCardHolder(itemBinding) { viewHolder ->
                    viewHolder.currentItem().id.let { onItemClick.invoke(it) }
                }
            }
            else -> error("another viewType is not supported yet")
        }
    }

    /**
     * Each bind sets a new click listener on the card, which replaces the one from the previous
     * item shown in that holder.
     */
    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        when (holder) {
            is CardViewHolder.ContentCardHolder -> {
                val detailItem = getItem(position) as ProductItem.CategoryProductItem
                with(holder.binding) {
                    titleText.text = detailItem.title
                    detailText.text = detailItem.detail

                    card.setOnClickListener {
                        holder.triggerGadgetListener()
                    }

                    // Glide is started only when isContextAlive is true for the card's context;
                    // otherwise no load is made and the image view keeps whatever it showed
                    // before. ic_partner is shown while a started load is in progress.
                    card.context.takeIf { it.isContextAlive() }?.let {
                        Glide
                            .with(it)
                            .load(detailItem.subtitle)
                            .placeholder(R.drawable.ic_partner)
                            .into(logo)
                    }
                }
            }
            is CardViewHolder.SummaryCardHolder -> {
                // The cast holds because SummaryCardHolder is created only for view type 1, which
                // getItemViewType gives only to PartnerProductItem.
                val detailItem = getItem(position) as ProductItem.PartnerProductItem
                with(holder.binding) {
                    titleText.text = detailItem.title

                    card.setOnClickListener {
                        holder.triggerGadgetListener()
                    }

                    card.context.takeIf { it.isContextAlive() }?.let {
                        Glide
                            .with(it)
                            .load(detailItem.subtitle)
                            .placeholder(R.drawable.ic_partner)
                            .into(image)
                    }
                }
            }
        }
    }

    /**
     * The when has no else branch, so as the compiler sees it, these two subtypes cover every
     * ProductItem.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is ProductItem.CategoryProductItem -> 0
            is ProductItem.PartnerProductItem -> 1
        }
    }

    companion object {
        private val ProductDiffCallback = object : DiffUtil.ItemCallback<ProductItem>() {
            // Title and subtitle are compared, and detail as well for category items.
            override fun areContentsTheSame(oldItem: ProductItem, newItem: ProductItem): Boolean {
                // as? gives null for partner items, so two partner items are compared only by
                // title and subtitle, while a category item and a partner item with the same title
                // and subtitle still differ unless detail is null.
                return oldItem.title == newItem.title && oldItem.subtitle == newItem.subtitle &&
                    (oldItem as? ProductItem.CategoryProductItem)?.detail ==
                    (newItem as? ProductItem.CategoryProductItem)?.detail
            }

            override fun areItemsTheSame(oldItem: ProductItem, newItem: ProductItem): Boolean {
                // Identity is the id alone, whichever subtype each item is.
                return oldItem.id == newItem.id
            }
        }
    }
}
