/*
 * Sealed set of holders for the operations list. OperationViewHolder fills a SwipeLayout row from
 * an OperationItem in bind, sets its click listeners in attach and removes them in deAttach; the
 * adapter calls these two on window attach and detach. Its callbacks pass bindingAdapterPosition
 * rather than the item. The header and load-more holders add nothing, and LoadErrorViewHolder
 * makes its whole view a retry target.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList.operations.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList.operations.swipe.SingleSwipeItemManger
import com.daimajia.swipe.SwipeLayout

internal sealed class OperationsViewHolder(view: View): RecyclerView.ViewHolder(view) {

    /**
     * No-op defaults, so only holders that own listeners need to override these hooks.
     */
    open fun deAttach() = Unit

    open fun attach() = Unit

    class OperationViewHolder(
        view: View,
        private val swipeManager: SingleSwipeItemManger,
        private val clickAction: (Int) -> Unit,
        private val resendAction: (Int) -> Unit,
        private val cancelAction: (Int) -> Unit,
    ) : OperationsViewHolder(view) {

        /**
         * Casts the inflated root, so the row layout's root must be a SwipeLayout or this throws
         * ClassCastException.
         */
        private val root get() = itemView as SwipeLayout

        fun bind(record: OperationItem) {
            root.apply {
                // GONE rather than INVISIBLE, so a hidden action takes no room in the menu. For
                // example, repeat available and cancel not gives a menu with only the repeat icon.
                findViewById<ImageView>(R.id.action_repeat).visibility =
                    record.isRepeatAvailable.let { if (it) View.VISIBLE else View.GONE }
                findViewById<ImageView>(R.id.action_cancel).visibility =
                    record.isCancelAvailable.let { if (it) View.VISIBLE else View.GONE }

                findViewById<ImageView>(R.id.operation_icon)
                    .setImageResource(record.icon)

                findViewById<TextView>(R.id.operation_name).apply {
                    setTextColor(record.textColor)
                    text = record.name
                }

                findViewById<TextView>(R.id.operation_time).text = record.time

                // The name and the sum share textColor, so both take the same colour for a given
                // item.
                findViewById<TextView>(R.id.operation_sum)
                    .findViewById<TextView>(R.id.operation_sum).apply {
                        setTextColor(record.textColor)
                        text = record.sum
                    }

                findViewById<TextView>(R.id.operation_tax_text).text = record.taxText
            }
        }

        override fun deAttach() {
            // Runs the shared manager's closeAllItems, then clears all three listeners while the
            // view is off screen.
            swipeManager.closeAllItems()
            root.apply {
                findViewById<ImageView>(R.id.action_repeat).setOnClickListener(null)
                findViewById<ImageView>(R.id.action_cancel).setOnClickListener(null)
                findViewById<View>(R.id.item_content).setOnClickListener(null)
            }
        }

        override fun attach() {
            // Registers this row's current position and SwipeLayout with the shared manager each
            // time the view is attached.
            swipeManager.attachTo(bindingAdapterPosition, root)

            root.apply {
                findViewById<ImageView>(R.id.action_repeat).setOnClickListener {
                    // A row already gone from the list (no position) ignores taps.
                    if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                    resendAction(bindingAdapterPosition)
                    // After the action runs, the shared manager's closeAllItems is called.
                    swipeManager.closeAllItems()
                }

                findViewById<ImageView>(R.id.action_cancel).setOnClickListener {
                    if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                    cancelAction(bindingAdapterPosition)
                    swipeManager.closeAllItems()
                }

                // Taps on the content only count while the swipe menu is closed
                findViewById<View>(R.id.item_content).setOnClickListener {
                    // openStatus is the SwipeLayout's own state, read at tap time.
                    if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                    if (openStatus == SwipeLayout.Status.Close)
                        clickAction(bindingAdapterPosition)
                }
            }
        }
    }

    class HeaderViewHolder(view: View) : OperationsViewHolder(view)

    class LoadMoreViewHolder(view: View) : OperationsViewHolder(view)

    class LoadErrorViewHolder(view: View, private val retry: () -> Unit) :
        OperationsViewHolder(view) {

        init {
            // Set once here and never cleared, so any tap on the error row retries.
            view.setOnClickListener {
                retry()
            }
        }
    }
}
