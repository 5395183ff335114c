package unnamed

import androidx.recyclerview.widget.RecyclerView

/**
 * A row of RegionAdapter. A tap hands the row's position to onClick, unless the row is no longer
 * bound to an item.
 */
class RegionViewHolder(
    @JvmField val binding: RegionItemBinding,
    private val onClick: (Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun onItemClick() {
        val position = bindingAdapterPosition
        if (position >= 0) onClick(position)
    }
}
