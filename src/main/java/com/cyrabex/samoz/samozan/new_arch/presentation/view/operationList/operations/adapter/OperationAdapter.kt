/*
 * Shows operation rows through RecyclerView's ListAdapter and turns row taps back into Operation
 * callbacks. Every holder created here shares one SingleSwipeItemManger. Holders report only an
 * adapter position, and this class resolves it to the current OperationItem when the tap happens.
 * The rows' click listeners are set when a view is attached to the window and cleared when it is
 * detached, not in onBindViewHolder.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList.operations.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.new_arch.data.Operation
import com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList.operations.adapter.OperationsViewHolder.OperationViewHolder
import com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList.operations.swipe.SingleSwipeItemManger

internal class OperationAdapter(
    private val clickAction: (Operation) -> Unit,
    private val resendAction: (Operation) -> Unit,
    private val cancelAction: (Operation) -> Unit,
) : ListAdapter<OperationItem, OperationViewHolder>(DiffCallback) {

    /**
     * One manager shared by every holder this adapter creates, so a closeAllItems call from any
     * row goes to the same instance.
     */
    private val swipeManager = SingleSwipeItemManger()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OperationViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.view_operation_list_item_with_menu, parent, false)

        // Each lambda receives a position and looks the item up at call time, so a row moved by a
        // later diff still resolves to the item now at that position.
        return OperationViewHolder(
            view = view,
            swipeManager = swipeManager,
            clickAction = { clickAction(requireOperation(it).operation) },
            resendAction = { resendAction(requireOperation(it).operation) },
            cancelAction = { cancelAction(requireOperation(it).operation) },
        )
    }

    override fun onBindViewHolder(holder: OperationViewHolder, position: Int) {
        holder.bind(requireOperation(position))
    }

    /**
     * Detach and attach forward to the holder, which drops and re-adds its listeners, so a view
     * off screen keeps no tap handlers.
     */
    override fun onViewDetachedFromWindow(holder: OperationViewHolder) {
        holder.deAttach()
    }

    override fun onViewAttachedToWindow(holder: OperationViewHolder) {
        holder.attach()
    }

    private fun requireOperation(position: Int): OperationItem {
        return getItem(position) as OperationItem
    }

    private object DiffCallback : DiffUtil.ItemCallback<OperationItem>() {
        /**
         * Rows match by itemId alone. For example, two items with the same id and different sums
         * are one row whose contents changed.
         */
        override fun areItemsTheSame(oldItem: OperationItem, newItem: OperationItem) =
            oldItem.itemId == newItem.itemId

        /**
         * The operation field is not compared, so items whose displayed fields are all equal are
         * treated as unchanged and are not rebound.
         */
        override fun areContentsTheSame(oldItem: OperationItem, newItem: OperationItem) =
            oldItem.sum == newItem.sum &&
                    oldItem.name == newItem.name &&
                    oldItem.time == newItem.time &&
                    oldItem.taxText == newItem.taxText &&
                    oldItem.isCancelAvailable == newItem.isCancelAvailable &&
                    oldItem.isRepeatAvailable == newItem.isRepeatAvailable &&
                    oldItem.icon == newItem.icon &&
                    oldItem.textColor == newItem.textColor
    }
}
