package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A row of the partners list (PartnerListAdapter); [callback] gets the position of a tapped row. */
class PartnerViewHolder(
    @JvmField val binding: PartnerItemBinding,
    @JvmField val callback: (Int) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    /** The binding's label in its colours; a partner with none shows no label. */
    fun bindState(item: PartnerItem) {
        with(binding.stateView) {
            text = item.state
            setBackgroundColor(item.stateBackgroundColor)
            setTextColor(item.stateTextColor)
            visibility = if (item.state == null) View.GONE else View.VISIBLE
        }
    }
}
