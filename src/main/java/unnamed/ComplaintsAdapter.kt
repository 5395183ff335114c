package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.cyrabex.samoz.samozan.view.main.settings.complaints.ComplaintsListAdapter
import com.cyrabex.samoz.samozan.view.main.settings.complaints.ComplaintsListItem

/**
 * The complaints page's list: its rows are drawn as ComplaintsListAdapter draws them, over the
 * current items; a tap hands the row's item to onClick.
 */
class ComplaintsAdapter(
    private val onClick: (ComplaintsListItem) -> Unit,
) : ListAdapter<ComplaintsListItem, ComplaintsListAdapter.ViewHolderComplaints>(ComplaintsDiffCallback) {

    private fun rows() = ComplaintsListAdapter(currentList, object : ComplaintsListAdapter.ComplaintsListener {
        override fun onClick(complaintsId: Int) = onClick(currentList.first { it.id.toInt() == complaintsId })
    })

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = rows().onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: ComplaintsListAdapter.ViewHolderComplaints, position: Int) =
        rows().onBindViewHolder(holder, position)

    /** A row is the same complaint by id; a changed field redraws it. */
    object ComplaintsDiffCallback : DiffUtil.ItemCallback<ComplaintsListItem>() {
        override fun areItemsTheSame(oldItem: ComplaintsListItem, newItem: ComplaintsListItem) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: ComplaintsListItem, newItem: ComplaintsListItem) = oldItem == newItem
    }
}
