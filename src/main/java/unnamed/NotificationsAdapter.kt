/*
 * Shows NotificationItem rows from item_notification in a RecyclerView, with DiffCallback choosing
 * which rows to animate or rebind when a new list is submitted. Each bind fills the four cached
 * views of a holder and sets its click listener again, since holders are reused for other
 * positions.
 */
package unnamed

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.gnivts.selfemployed.R

/**
 * The notifications page's list: a row shows a notification's source, title, text and date (the
 * title in bold while it is unread); a tap hands the notification's id to [onClick].
 */
class NotificationsAdapter(private val onClick: (Long) -> Unit) :
    ListAdapter<NotificationItem, NotificationsAdapter.ViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_notification, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // The source view gets notificationId and the date view gets category, as assigned here.
        holder.source.text = item.notificationId
        holder.title.text = item.title
        // A null family with a style keeps the default typeface; unread rows turn bold, read ones
        // back to normal.
        holder.title.setTypeface(null, if (item.isRead) Typeface.NORMAL else Typeface.BOLD)
        holder.text.text = item.text
        holder.date.text = item.category
        // The listener passes item.timestamp to onClick.
        holder.itemView.setOnClickListener { onClick(item.timestamp) }
    }

    /**
     * Finds the four text views once, when the holder is created, so binds do no lookups.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val source: TextView = view.findViewById(R.id.notification_source)
        val title: TextView = view.findViewById(R.id.notification_title)
        val text: TextView = view.findViewById(R.id.notification_text)
        val date: TextView = view.findViewById(R.id.notification_date)
    }

    private object DiffCallback : DiffUtil.ItemCallback<NotificationItem>() {
        /**
         * Rows count as the same item when their timestamps match; two items with equal timestamps
         * are treated as one row.
         */
        override fun areItemsTheSame(oldItem: NotificationItem, newItem: NotificationItem) =
            oldItem.timestamp == newItem.timestamp

        /**
         * Only isRead, title and text are compared, so a change in notificationId or category
         * alone does not rebind the row.
         */
        override fun areContentsTheSame(oldItem: NotificationItem, newItem: NotificationItem) =
            oldItem.isRead == newItem.isRead && oldItem.title == newItem.title && oldItem.text == newItem.text
    }
}
