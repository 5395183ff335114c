package unnamed

import androidx.recyclerview.widget.RecyclerView

/** A row of the access keys list; a click reports the row's position. */
class AccessKeyViewHolder(
    @JvmField val binding: AccessItemLayoutBinding,
    private val onClick: (Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    fun click() = onClick(bindingAdapterPosition)
}
