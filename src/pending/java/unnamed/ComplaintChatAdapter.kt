/*
 * Renders a complaint chat in a RecyclerView from a fixed list of sealed items: messages to the
 * user, messages from the user, and date headers. getItemViewType maps each item to a number,
 * onCreateViewHolder inflates the matching binding and holder for that number, and
 * onBindViewHolder casts both the item and the holder back by it. Message rows rebuild their
 * attachment rows on every bind. Tapping an attachment reports the action, message id and file id
 * to the optional listener.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyrabex.samoz.samozan.data.server.response.MessageDirectionResponse
import com.gnivts.selfemployed.R

// View types: 0 - message to user, 1 - message from user, anything else - date header
class ComplaintChatAdapter(
    private val items: List<ComplaintChatAdapterItem>,
    private val listener: ChatActionListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    sealed class ComplaintChatAdapterItem {

        data class ToUser(
            val message: ChatAdapterData
        ) : ComplaintChatAdapterItem()

        data class FromUser(
            val message: ChatAdapterData
        ) : ComplaintChatAdapterItem()

        data class Date(
            val date: String
        ) : ComplaintChatAdapterItem()
    }

    /**
     * A null attachments list adds no attachment rows, and null text or time is assigned to the
     * views unchanged.
     */
    data class ChatAdapterData(
        val id: String,
        val text: String?,
        val time: String?,
        val attachments: List<ChatAttachment>?,
        val direction: MessageDirectionResponse
    )

    private class ToUserViewHolder(
        val binding: ChatItemBinding
    ) : RecyclerView.ViewHolder(binding.root)

    private class FromUserViewHolder(
        val binding: ChatItemBinding
    ) : RecyclerView.ViewHolder(binding.root)

    private class DateViewHolder(
        val binding: ConstraintBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = items.size


    /**
     * The numbers must stay in step with the branches of onCreateViewHolder and onBindViewHolder.
     * Because the item type is sealed, the final branch covers only Date.
     */
    override fun getItemViewType(position: Int): Int {
        return if (items[position] is ComplaintChatAdapterItem.ToUser) {
            0
        } else if (items[position] is ComplaintChatAdapterItem.FromUser) {
            1
        } else {
            2
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The branch follows the holder's view type, not the item, so the item cast holds only
        // while items[position] has the same type it had when the holder was created.
        when (holder.itemViewType) {
            0 -> {
                val item = items[position] as ComplaintChatAdapterItem.ToUser
                val holder = (holder as ToUserViewHolder)
                val binding = holder.binding
                val msg = item.message
                binding.message.text = msg.text
                binding.time.text = msg.time

                val root = binding.fileContainer
                // Holders are recycled, so the rows from an earlier bind are removed first;
                // otherwise a reused row would pile up attachments from earlier messages.
                root.removeAllViews()
                val adapterMessage = item.message

                msg.attachments?.forEach {

                    val ctx = holder.itemView.context

                    val controlBinding = BannerControlBinding.inflate(
                        LayoutInflater.from(ctx)
                    )

                    controlBinding.root.apply {
                        // Any exception from truncate is swallowed, so the short label keeps its
                        // inflated text and the row is still added.
                        try {
                            controlBinding.shortLabel.text = truncate(3, it.name)
                        } catch (ignored: Throwable) {

                        }
                        controlBinding.label.text = it.name
                        // The lambda captures this attachment and message at bind time, so each
                        // row reports its own ids. The action is passed as the enum name, the
                        // string "DownloadAndOpen".
                        setOnClickListener { _ ->

                            listener?.onAttachmentAction(
                                ChatActionListener.Action.DownloadAndOpen.toString(),
                                adapterMessage.id,
                                it.id
                            )
                        }
                    }
                    root.addView(controlBinding.root)

                    // Another view from inside_item_dil follows each attachment row, so two
                    // attachments give four children in the container.
                    val dimView =
                        LayoutInflater.from(ctx).inflate(R.layout.inside_item_dil, null, false)
                    root.addView(dimView)
                }
            }
            1 -> {
                val item = items[position] as ComplaintChatAdapterItem.FromUser
                val holder = (holder as FromUserViewHolder)
                val binding = (holder).binding
                val msg = item.message
                binding.message.text = msg.text
                binding.time.text = msg.time

                val root = binding.fileContainer
                root.removeAllViews()
                val adapterMessage = item.message

                // Handles attachments the same way as the to-user branch, except that the label is
                // set before the short label.
                msg.attachments?.forEach {

                    val ctx = holder.itemView.context

                    val controlBinding = BannerControlBinding.inflate(
                        LayoutInflater.from(ctx)
                    )

                    controlBinding.root.apply {

                        controlBinding.label.text = it.name
                        try {
                            controlBinding.shortLabel.text = truncate(3, it.name)
                        } catch (ignored: Throwable) {

                        }
                        setOnClickListener { _ ->

                            listener?.onAttachmentAction(
                                ChatActionListener.Action.DownloadAndOpen.toString(),
                                adapterMessage.id,
                                it.id
                            )
                        }
                    }
                    root.addView(controlBinding.root)

                    val dimView =
                        LayoutInflater.from(ctx).inflate(R.layout.inside_item_dil, null, false)
                    root.addView(dimView)
                }
            }
            else -> {
                // Date headers show only the preformatted date string, with no listener and no
                // recycled children to clear.
                val item = items[position] as ComplaintChatAdapterItem.Date
                val holder = (holder as DateViewHolder)
                val binding = (holder).binding
                binding.dateText.text = item.date
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // Any view type other than 0 or 1 creates a date header holder, matching the fallback in
        // getItemViewType.
        return when (viewType) {
            0 -> {
                val binding = ChatItemBinding.inflateToUser(inflater, parent)
                ToUserViewHolder(binding)
            }
            1 -> {
                val binding = ChatItemBinding.inflateFromUser(inflater, parent)
                FromUserViewHolder(binding)
            }
            else -> {
                val binding = ConstraintBinding.inflate(inflater, parent)
                DateViewHolder(binding)
            }
        }
    }

    /**
     * The action arrives as a string, so implementers compare it with the names of Action;
     * messageId and fileId come from ChatAdapterData.id and the attachment's id.
     */
    interface ChatActionListener {
        fun onAttachmentAction(action: String, messageId: String, fileId: String)
        enum class Action {
            DownloadAndOpen
        }
    }
}
