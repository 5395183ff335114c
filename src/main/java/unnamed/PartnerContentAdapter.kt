/*
 * Shows a partner's detail rows in a list and diffs them with Diff. Toggle rows get a SwitchCompat
 * view type and every other row a plain TextView; a switch's change is passed with its item to the
 * callback.
 */
package unnamed

import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * The rows of a partner's details: section titles, the partner's text, rights, and the rights the
 * person may refuse as switches, whose changes go to [onPermissionChecked].
 */
class PartnerContentAdapter(
    private val onPermissionChecked: (PartnerItem.Permission, Boolean) -> Unit
) : ListAdapter<PartnerItem.Content, RecyclerView.ViewHolder>(Diff) {

    private object Diff : DiffUtil.ItemCallback<PartnerItem.Content>() {
        /**
         * Two Permission rows are the same row when their codes match, even if one is a Toggle
         * whose checked state changed. areContentsTheSame then tells them apart, since Toggle
         * equality also compares checked.
         */
        override fun areItemsTheSame(oldItem: PartnerItem.Content, newItem: PartnerItem.Content) =
            if (oldItem is PartnerItem.Permission && newItem is PartnerItem.Permission) oldItem.code == newItem.code else oldItem == newItem

        override fun areContentsTheSame(oldItem: PartnerItem.Content, newItem: PartnerItem.Content) = oldItem == newItem
    }

    private class Row(view: TextView) : RecyclerView.ViewHolder(view)

    override fun getItemViewType(position: Int) = if (getItem(position) is PartnerItem.Toggle) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        Row(if (viewType == 1) SwitchCompat(parent.context) else TextView(parent.context))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder.itemView as TextView
        when (val item = getItem(position)) {
            is PartnerItem.Header -> view.setText(item.title)
            is PartnerItem.Description -> view.text = item.text
            is PartnerItem.Toggle -> with(view as SwitchCompat) {
                // The listener is cleared first, so setting isChecked on a recycled row does not
                // report the change to the previous item's callback.
                setOnCheckedChangeListener(null)
                text = item.name
                isChecked = item.checked
                setOnCheckedChangeListener { _, checked -> onPermissionChecked(item, checked) }
            }
            is PartnerItem.Permission -> view.text = item.name
        }
    }
}
