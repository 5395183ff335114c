/*
 * RecyclerView adapter that draws a fixed list of complaints and reports row taps by id. Each row
 * shows the date as dd.MM.yy, the title, and the message cut to 80 characters with an ellipsis.
 * Rows with status CLOSED are dimmed, show a closed label and hide the answer icon. Rows with any
 * other status get the active styling and show the answer icon only when the direction is
 * FROM_USER. Tapping a row calls the listener with the item id converted to Int.
 */
package com.cyrabex.samoz.samozan.view.main.settings.complaints

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.new_arch.extensions.setZonedDateTime
import com.cyrabex.samoz.samozan.server.model.ComplaintStatus
import com.cyrabex.samoz.samozan.server.model.MessageDirection
import org.threeten.bp.format.DateTimeFormatter

/**
 * All positions index into the same items list, so getItemCount, onBindViewHolder and getItemId
 * stay consistent with each other.
 */
class ComplaintsListAdapter(
        private val items: List<ComplaintsListItem>,
        private val listener: ComplaintsListener
) : RecyclerView.Adapter<ComplaintsListAdapter.ViewHolderComplaints>() {

    companion object {
        /**
         * A single formatter is shared by every row. DateTimeFormatter is immutable, so reusing it
         * across binds is fine.
         */
        private val dateFormatter = DateTimeFormatter.ofPattern("dd.MM.yy")
    }

    interface ComplaintsListener {
        fun onClick(complaintsId: Int)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderComplaints {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_complaints_list, parent, false)
        return ViewHolderComplaints(view = view)
    }

    override fun onBindViewHolder(holder: ViewHolderComplaints, position: Int) {
        val item = items[position]
        // Example: a 200-character message becomes its first 80 characters plus "...". A
        // 10-character message stays whole but still gets "..." added.
        val message = item.message.take(80)
        val content = "$message..."
        holder.date.text = item.date.setZonedDateTime(dateFormatter)
        holder.title.text = item.title
        holder.message.text = content
        // Both branches set the icon, title colour, background and the visibility of all three
        // extra views. Holders are recycled, so any value left unset would carry over from the row
        // bound there before.
        when (item.status) {
            ComplaintStatus.CLOSED -> {
                holder.icon.setImageResource(R.drawable.ic_complaint_inactive)
                holder.title.setTextColor(
                        ContextCompat.getColor(holder.container.context, R.color.card_help_opacity_50)
                )
                holder.container.background = ContextCompat
                        .getDrawable(holder.container.context, R.color.color_background_50)
                holder.closedText.visibility = View.VISIBLE
                holder.attachmentIcon.visibility = if (item.isHasAttachments) View.VISIBLE else View.GONE
                holder.answerIcon.visibility = View.GONE
            }
            else -> {
                holder.icon.setImageResource(R.drawable.ic_complaint_active)
                holder.title.setTextColor(
                        ContextCompat.getColor(holder.container.context, R.color.darkBlue)
                )
                holder.container.background = ContextCompat
                        .getDrawable(holder.container.context, R.color.color_background)
                holder.closedText.visibility = View.GONE
                holder.attachmentIcon.visibility = if (item.isHasAttachments) View.VISIBLE else View.GONE
                holder.answerIcon.visibility = if (item.direction == MessageDirection.FROM_USER) View.VISIBLE else View.GONE
            }
        }
        holder.container.setOnClickListener {
            listener.onClick(item.id.toInt())
        }
    }

    /**
     * Returns the complaint's own id rather than the adapter position.
     */
    override fun getItemId(position: Int): Long = items[position].id

    /**
     * Looks up every row view once when the holder is created, so binding only assigns values.
     */
    inner class ViewHolderComplaints(view: View) : RecyclerView.ViewHolder(view) {
        val container: ConstraintLayout = view.findViewById(R.id.complaint_item_container)
        val icon: ImageView = view.findViewById(R.id.item_icon_container)
        val date: TextView = view.findViewById(R.id.complaint_date)
        val title: TextView = view.findViewById(R.id.complaint_title)
        val message: TextView = view.findViewById(R.id.complaint_content)
        val answerIcon: ImageView = view.findViewById(R.id.iv_complaint_answer)
        val attachmentIcon: ImageView = view.findViewById(R.id.iv_complaint_attachment)
        val closedText: TextView = view.findViewById(R.id.complaint_close_text)
    }
}
