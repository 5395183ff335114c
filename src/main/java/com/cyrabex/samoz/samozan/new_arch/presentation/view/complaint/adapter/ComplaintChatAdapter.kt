/*
 * Renders a complaint chat as a RecyclerView list that mixes two kinds of message bubbles with
 * date headers. getItemViewType turns each sealed item into one of three view-type codes.
 * onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder casts the item
 * back to fill it. For messages, each attachment becomes an inflated file row followed by a
 * divider view. Tapping a row reports the message id, attachment id and name to the supplied
 * listener.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.complaint.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.server.model.ComplaintAttachment
import com.cyrabex.samoz.samozan.server.model.MessageDirection

/**
 * The items list is read by position on every call, so it must hold the same entries that the
 * RecyclerView was last told about.
 */
class ComplaintChatAdapter(val items: List<ComplaintChatAdapterItem>, val listener: MessageAttachmentListener) : androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {
    /**
     * Because this class is sealed, the when in getItemViewType needs no else branch, and adding a
     * subclass will not compile until that when handles it.
     */
    sealed class ComplaintChatAdapterItem {
        data class ToUser(val message: ChatAdapterData) : ComplaintChatAdapterItem()
        data class FromUser(val message: ChatAdapterData) : ComplaintChatAdapterItem()
        data class Date(val date: String) : ComplaintChatAdapterItem()
    }

    /**
     * A null attachments value and an empty list both leave the bubble's file container with no
     * rows.
     */
    data class ChatAdapterData(
        val id: String,
        val text: String,
        val time: String,
        val attachments: List<ComplaintAttachment>?,
        val direction: MessageDirection
    )

    /**
     * The three codes only need to differ, and each stays a valid array index.
     */
    companion object {
        private const val VIEW_TYPE_TO_USER = 0
        private const val VIEW_TYPE_FROM_USER = 1
        private const val VIEW_TYPE_DATE = 2
    }

    interface MessageAttachmentListener {
        fun onAttachmentClick(messageId: String, attachmentId: String, attachmentName: String)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        // The else branch covers VIEW_TYPE_DATE, so the header layout is used for any code other
        // than 0 or 1.
        val view = LayoutInflater.from(parent.context)
            .inflate(
                when (viewType) {
                    VIEW_TYPE_TO_USER -> R.layout.chat_item_to_user
                    VIEW_TYPE_FROM_USER -> R.layout.chat_item_from_user
                    else -> R.layout.chat_item_header
                },
                parent,
                false
            )
        return when (viewType) {
            VIEW_TYPE_TO_USER -> ViewHolderToUser(
                view
            )
            VIEW_TYPE_FROM_USER -> ViewHolderFromUser(
                view
            )
            else -> ViewHolderHeader(view)
        }
    }

    /**
     * The casts below are only valid because getItemViewType derived the holder's view type from
     * the item at this same position.
     */
    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        val item = this.items[position]
        when (holder.itemViewType) {
            VIEW_TYPE_TO_USER ->
                setToUserContent(holder as ViewHolderToUser, (item as ComplaintChatAdapterItem.ToUser).message)
            VIEW_TYPE_FROM_USER ->
                setFromUserContent(
                holder as ViewHolderFromUser,
                (item as ComplaintChatAdapterItem.FromUser).message
            )
            else -> (holder as ViewHolderHeader).date.text = (item as ComplaintChatAdapterItem.Date).date
        }
    }

    /**
     * Each attachment adds two children, a file row and then a divider, so two attachments give
     * four child views.
     */
    private fun setToUserContent(holder: ViewHolderToUser, message: ChatAdapterData) {
        holder.message.text = message.text
        holder.time.text = message.time
        val fileContainer = holder.fileContainer
        // Holders are recycled, so without clearing, rows left from a previously bound message
        // would stay on screen.
        fileContainer.removeAllViews()
        message.attachments?.forEach { attachment ->
            val item = LayoutInflater.from(holder.itemView.context).inflate(R.layout.inside_item_file, null, false) as LinearLayout
            // The attachment id is passed as a string, using whatever toString gives for its type.
            item.setOnClickListener { listener.onAttachmentClick(message.id, attachment.id.toString(), attachment.name) }
            try {
                // This field shows the last three characters of the name, so "report.pdf" shows
                // "pdf" and a two-character name shows whole. Any exception here is swallowed, and
                // the row is still added without that text.
                item.findViewById<TextView>(R.id.exp).text = attachment.name.takeLast(3)
            } catch (e: Throwable) {
            }

            item.findViewById<TextView>(com.gnivts.selfemployed.R.id.name).text = attachment.name
            fileContainer.addView(item)
            // The divider is added after every row, including the last one.
            val dil = LayoutInflater.from(holder.itemView.context).inflate(R.layout.inside_item_dil, null, false)
            fileContainer.addView(dil)
        }
    }

    /**
     * Binds exactly like setToUserContent, only into a ViewHolderFromUser, so a change to one
     * usually needs the same change here.
     */
    private fun setFromUserContent(holder: ViewHolderFromUser, message: ChatAdapterData) {
        holder.message.text = message.text
        holder.time.text = message.time
        val fileContainer = holder.fileContainer
        fileContainer.removeAllViews()
        message.attachments?.forEach { attachment ->
            val item = LayoutInflater.from(holder.itemView.context).inflate(R.layout.inside_item_file, null, false) as LinearLayout
            item.setOnClickListener { listener.onAttachmentClick(message.id, attachment.id.toString(), attachment.name) }
            try {
                item.findViewById<TextView>(R.id.exp).text = attachment.name.takeLast(3)
            } catch (e: Throwable) {
            }

            item.findViewById<TextView>(com.gnivts.selfemployed.R.id.name).text = attachment.name
            fileContainer.addView(item)
            val dil = LayoutInflater.from(holder.itemView.context).inflate(R.layout.inside_item_dil, null, false)
            fileContainer.addView(dil)
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * The result decides both which layout onCreateViewHolder inflates and which cast
     * onBindViewHolder applies.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when (item) {
            is ComplaintChatAdapterItem.ToUser -> VIEW_TYPE_TO_USER
            is ComplaintChatAdapterItem.FromUser -> VIEW_TYPE_FROM_USER
            is ComplaintChatAdapterItem.Date -> VIEW_TYPE_DATE
        }
    }

    /**
     * The views are looked up once when the holder is created and reused each time it is rebound.
     */
    class ViewHolderToUser(itemView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView) {
        var message: TextView = itemView.findViewById(R.id.message)
        var time: TextView = itemView.findViewById(R.id.time)
        var fileContainer: LinearLayout = itemView.findViewById(R.id.file_conteiner)
    }

    class ViewHolderFromUser(itemView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView) {
        var message: TextView = itemView.findViewById(R.id.message)
        var time: TextView = itemView.findViewById(R.id.time)
        var fileContainer: LinearLayout = itemView.findViewById(R.id.file_conteiner)
    }

    /**
     * Only the date text is bound, and it is replaced on every bind.
     */
    class ViewHolderHeader(itemView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView) {
        var date: TextView = itemView.findViewById(com.gnivts.selfemployed.R.id.date)
    }
}
