/*
 * Shows catalog entries as cards with a logo and a title. As a ListAdapter, it diffs each
 * submitted list with DiffCallback, so only changed entries are rebound. A card click hands the
 * entry bound to that card to onItemClick.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import com.gnivts.selfemployed.R
import com.google.android.material.card.MaterialCardView

/**
 * The product catalog's entries (categories or partners) as cards of
 * two_line_product_catalog_item: the logo and the title; a click hands the entry to [onItemClick].
 */
class ProductCatalogAdapter(private val onItemClick: (PartnerConfig) -> Unit) :
    ListAdapter<PartnerConfig, ProductCatalogAdapter.Holder>(DiffCallback) {

    class Holder(val binding: TwoLineProductCatalogItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        /**
         * The layout's root must be a MaterialCardView, and the logo, subtext and text ids must
         * all exist; otherwise the cast or a !! throws here.
         */
        val view = LayoutInflater.from(parent.context).inflate(R.layout.two_line_product_catalog_item, parent, false)
        return Holder(TwoLineProductCatalogItemBinding(
            ViewBindings.findChildViewById(view, R.id.logo)!!, view as MaterialCardView,
            ViewBindings.findChildViewById(view, R.id.subtext)!!, ViewBindings.findChildViewById(view, R.id.text)!!
        ))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        with(holder.binding) {
            titleText.text = item.title
            // The second line is hidden on every bind.
            detailText.isVisible = false
            card.setOnClickListener { onItemClick(item) }
            // Glide ties the load to the card's lifecycle and shows ic_partner in the logo until
            // the image arrives.
            Glide.with(card).load(item.imageUrl).placeholder(R.drawable.ic_partner).into(logo)
        }
    }

    private object DiffCallback : DiffUtil.ItemCallback<PartnerConfig>() {
        /**
         * Entries match by mode.id. If a new list brings the same id back with another title, the
         * card is kept, and it is rebound because areContentsTheSame finds the two unequal.
         */
        override fun areItemsTheSame(oldItem: PartnerConfig, newItem: PartnerConfig) = oldItem.mode.id == newItem.mode.id

        override fun areContentsTheSame(oldItem: PartnerConfig, newItem: PartnerConfig) = oldItem == newItem
    }
}
