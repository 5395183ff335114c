/*
 * Renders a chat list of three item kinds in a RecyclerView backed by a ListAdapter: messages to
 * the user, messages from the user, and text separators. getItemViewType maps each sealed item
 * subtype to an int, and onCreateViewHolder inflates the matching layout and holder for it.
 * onBindViewHolder fills in the text and rebuilds one attachment row per attachment, wiring each
 * row's tap to the constructor callback with the message id and the attachment id. The pixel
 * margin for attachment rows is read once and cached on the adapter. ChatMessageDiffCallback
 * decides, when a new list is submitted, which items keep their identity and which are rebound.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.gnivts.selfemployed.R

/**
 * Takes a callback that is invoked with the message id and the attachment id when an attachment
 * row is tapped; the same function is handed to every message holder.
 */
class ChatMessageAdapter(
    private val onOpenAttachment: (Long, Long) -> Unit,
) : ListAdapter<ChatMessageItem, RecyclerView.ViewHolder>(ChatMessageDiffCallback) {
    /**
     * Attachment row margin in pixels; it is null until the first message holder is created, and
     * later holders reuse it instead of reading the resource again.
     */
    private var marginPx: Int? = null

    /**
     * The when is exhaustive over the three sealed subtypes, so each item maps to exactly one of
     * the companion constants.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is ChatMessageItem.ToUser -> VIEW_TYPE_TO_USER
            is ChatMessageItem.FromUser -> VIEW_TYPE_FROM_USER
            is ChatMessageItem.Separator -> VIEW_TYPE_SEPARATOR
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatches on the holder's view type, which getItemViewType produced for an item of this
        // kind, so the casts below match the item type.
        when (holder.itemViewType) {
            VIEW_TYPE_TO_USER -> {
                val viewHolder = holder as ToUserViewHolder
                val item = getItem(position) as ChatMessageItem.ToUser
                val binding = viewHolder.binding
                val context = binding.root.context

                binding.message.text = item.text
                binding.time.text = item.time

                // Holders are reused across positions, so the previous item's attachment rows are
                // dropped before this item's rows are added; without this, rows would pile up on
                // every rebind.
                binding.fileContainer.removeAllViews()
                item.attachments.forEach { attachment ->
                    ChatAttachmentBinding.inflate(LayoutInflater.from(context)).run {
                        displayName.text = attachment.displayName
                        path.text = attachment.path

                        // The listener captures the ids bound now, so tapping attachment 3 of
                        // message 7 calls onOpenAttachment(7, 3).
                        root.setOnClickListener { view ->
                            viewHolder.onOpenAttachment(item.id, attachment.id)
                        }

                        // Rows fill the container's width and wrap their content's height, with
                        // the cached margin above and below each one.
                        val params = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                        )

                        params.topMargin = viewHolder.margin
                        params.bottomMargin = viewHolder.margin

                        binding.fileContainer.addView(root, params)
                    }
                }
            }

            VIEW_TYPE_FROM_USER -> {
                val viewHolder = holder as FromUserViewHolder
                val item = getItem(position) as ChatMessageItem.FromUser
                val binding = viewHolder.binding
                val context = binding.root.context

                binding.message.text = item.text
                binding.time.text = item.time

                // Same clearing and rebuilding as in the to-user branch, applied to the from-user
                // layout.
                binding.fileContainer.removeAllViews()
                item.attachments.forEach { attachment ->
                    ChatAttachmentBinding.inflate(LayoutInflater.from(context)).run {
                        displayName.text = attachment.displayName
                        path.text = attachment.path

                        root.setOnClickListener { view ->
                            viewHolder.onOpenAttachment(item.id, attachment.id)
                        }

                        val params = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                        )

                        params.topMargin = viewHolder.margin
                        params.bottomMargin = viewHolder.margin

                        binding.fileContainer.addView(root, params)
                    }
                }
            }

            VIEW_TYPE_SEPARATOR -> {
                val viewHolder = holder as SeparatorViewHolder
                val item = getItem(position) as ChatMessageItem.Separator
                viewHolder.binding.text.text = item.text
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_TO_USER -> {
                val binding = ChatItemBinding.inflateToUser(inflater, parent)
                // The resource is read only when nothing is cached yet; the also block stores the
                // result, so the first to-user or from-user holder fixes the margin for all later
                // ones.
                val margin = marginPx ?: parent.context.resources.getDimensionPixelOffset(R.dimen.margin_2)
                ToUserViewHolder(binding, margin = margin, onOpenAttachment = onOpenAttachment).also {
                    marginPx = margin
                }
            }

            VIEW_TYPE_FROM_USER -> {
                val binding = ChatItemBinding.inflateFromUser(inflater, parent)
                val margin = marginPx ?: parent.context.resources.getDimensionPixelOffset(R.dimen.margin_2)
                FromUserViewHolder(binding, margin = margin, onOpenAttachment = onOpenAttachment).also {
                    marginPx = margin
                }
            }

            VIEW_TYPE_SEPARATOR -> {
                // Inflated without attaching to the parent, because RecyclerView adds the holder's
                // view itself.
                val binding = ChatItemHeaderBinding.inflate(inflater, parent, false)
                SeparatorViewHolder(binding)
            }

            else -> {
                // Reached only for a view type outside the three constants, which getItemViewType
                // never returns.
                throw IllegalStateException("View type $viewType for ChatMessageAdapter not supported yet")
            }
        }
    }

    /**
     * Removes a message holder's attachment rows and their listeners when it goes to the recycled
     * pool; separator holders have no rows to clear.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        when (holder) {
            is ToUserViewHolder -> holder.binding.fileContainer.removeAllViews()
            is FromUserViewHolder -> holder.binding.fileContainer.removeAllViews()
        }
    }

    class FromUserViewHolder(
        val binding: ChatItemBinding,
        val margin: Int,
        val onOpenAttachment: (Long, Long) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root)

    class ToUserViewHolder(
        val binding: ChatItemBinding,
        val margin: Int,
        val onOpenAttachment: (Long, Long) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root)

    class SeparatorViewHolder(val binding: ChatItemHeaderBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * These are the ints getItemViewType returns; they must stay distinct so that RecyclerView
     * keeps a separate holder pool per layout.
     */
    private companion object {
        const val VIEW_TYPE_SEPARATOR = 2
        const val VIEW_TYPE_FROM_USER = 1
        const val VIEW_TYPE_TO_USER = 0
    }

    object ChatMessageDiffCallback : DiffUtil.ItemCallback<ChatMessageItem>() {
        /**
         * Separators match by text, and messages match by id only within the same subtype, so a
         * to-user item and a from-user item with equal ids are still different items.
         */
        override fun areItemsTheSame(oldItem: ChatMessageItem, newItem: ChatMessageItem): Boolean {
            return when {
                oldItem is ChatMessageItem.Separator && newItem is ChatMessageItem.Separator ->
                    oldItem.text == newItem.text
                oldItem is ChatMessageItem.ToUser && newItem is ChatMessageItem.ToUser ->
                    oldItem.id == newItem.id
                oldItem is ChatMessageItem.FromUser && newItem is ChatMessageItem.FromUser ->
                    oldItem.id == newItem.id
                else -> false
            }
        }

        /**
         * Called only after areItemsTheSame returned true, so two separators already share their
         * text and count as unchanged. Messages compare text, time and the ordered list of
         * attachment ids; a changed display name or path with the same ids causes no rebind, while
         * reordered attachments do.
         */
        override fun areContentsTheSame(oldItem: ChatMessageItem, newItem: ChatMessageItem): Boolean {
            return when {
                oldItem is ChatMessageItem.Separator && newItem is ChatMessageItem.Separator ->
                    true
                oldItem is ChatMessageItem.ToUser && newItem is ChatMessageItem.ToUser ->
                    oldItem.text == newItem.text &&
                            oldItem.time == newItem.time &&
                            oldItem.attachments.map { it.id } ==
                                    newItem.attachments.map { it.id }
                oldItem is ChatMessageItem.FromUser && newItem is ChatMessageItem.FromUser ->
                    oldItem.text == newItem.text &&
                            oldItem.time == newItem.time &&
                            oldItem.attachments.map { it.id } ==
                                    newItem.attachments.map { it.id }
                else -> false
            }
        }
    }
}
