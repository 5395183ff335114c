/*
 * Shows invoice items in a RecyclerView, with Summary items as header rows (view type 0) and
 * CheckResult items as swipeable rows (view type 1). getItemViewType picks the type from the
 * item's class, onCreateViewHolder builds a holder whose layout depends on isDetailed, and
 * onBindViewHolder casts the item at the position back to the class that matches the holder. Check
 * rows share one SwipeLayoutManager and send click, resend and cancel to the constructor lambdas,
 * finding the item by adapter index when the click happens. InvoiceDiffCallback decides which rows
 * DiffUtil keeps, rebinds or replaces.
 */
package unnamed

import androidx.viewbinding.ViewBindings as ViewLookup
import unnamed.CheckState as InvoiceItem

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.daimajia.swipe.SwipeLayout
import com.gnivts.selfemployed.R

/**
 * isDetailed is fixed for the adapter's life and picks the layout for both kinds of row:
 * EachMonthSeparatorBinding headers and item_invoice rows when true, SummaryBinding headers and
 * item_check_info rows when false.
 */
class InvoiceListAdapter(
    private val isDetailed: Boolean,
    private val swipeManager: SwipeLayoutManager,
    private val clickAction: (InvoiceItem.CheckResult) -> Unit,
    val resendAction: (InvoiceItem.CheckResult) -> Unit,
    private val cancelAction: (InvoiceItem.CheckResult) -> Unit,
) : ListAdapter<InvoiceItem, SwipeViewHolder>(InvoiceDiffCallback) {

    /**
     * The holder's onBind and onUnbind hooks follow window attach and detach rather than data
     * binding, so they also run when a cached row is shown again without onBindViewHolder being
     * called.
     */
    override fun onViewAttachedToWindow(holder: SwipeViewHolder) {
        holder.onBind()
    }

    override fun onViewDetachedFromWindow(holder: SwipeViewHolder) {
        holder.onUnbind()
    }

    /**
     * viewType comes from getItemViewType, so only 0 and 1 occur for supported items; any other
     * value ends in error, which throws IllegalStateException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SwipeViewHolder {
        return when (viewType) {
            // A detailed adapter makes a DetailHolder for each header, and a plain one makes a
            // SummaryHolder.
            0 -> if (isDetailed) {
                val headerBinding = EachMonthSeparatorBinding.inflate(LayoutInflater.from(parent.context), parent)
                SwipeViewHolder.DetailHolder(
                    headerBinding
                )
            } else {
                val headerBinding = SummaryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SwipeViewHolder.SummaryHolder(
                    headerBinding
                )
            }
            1 -> {
                // The three listeners take an index, not an item, so the item is read through
                // getItem when the click happens; if that index points at a Summary, the cast to
                // CheckResult throws ClassCastException.
                val clickListener = { index: Int ->
                    clickAction.invoke(getItem(index) as InvoiceItem.CheckResult)
                }
                val resendClickListener = { index: Int -> resendAction.invoke(getItem(index) as InvoiceItem.CheckResult) }
                val cancelClickListener = { index: Int ->
                    cancelAction.invoke(getItem(index) as InvoiceItem.CheckResult)
                }
                // Every required child view must be present; the id checked last is reported otherwise
                if (isDetailed) {
                    // The root of item_invoice must be a SwipeLayout, because it is cast to one
                    // when the binding is built below.
                    val view = android.view.LayoutInflater.from(parent.context).inflate(R.layout.item_invoice, parent, false)
                    // missingId is moved forward before each lookup, so the throw names the first
                    // id that was not found: if item_content and iv_check are found but
                    // swipe_result_content is not, missingId is swipe_result_content when the
                    // chain falls through.
                    var missingId = R.id.item_content
                    val itemContent = ViewLookup.findChildViewById(view, R.id.item_content) as ConstraintLayout?
                    if (itemContent != null) {
                        missingId = R.id.iv_check
                        val checkIcon = ViewLookup.findChildViewById(view, R.id.iv_check) as ImageView?
                        if (checkIcon != null) {
                            missingId = R.id.swipe_result_content
                            val swipeResultView =
                                ViewLookup.findChildViewById(view, R.id.swipe_result_content) as View?
                            if (swipeResultView != null) {
                                // The swipe result area is wrapped through ConstraintBinding.bind
                                // on the found child instead of being looked up view by view here.
                                val swipeResult = ConstraintBinding.bind(swipeResultView)
                                missingId = R.id.tv_check_client
                                val clientText = ViewLookup.findChildViewById(view, R.id.tv_check_client) as TextView?
                                if (clientText != null) {
                                    missingId = R.id.tv_check_number
                                    val numberText =
                                        ViewLookup.findChildViewById(view, R.id.tv_check_number) as TextView?
                                    if (numberText != null) {
                                        missingId = R.id.tv_check_sum
                                        val sumText = ViewLookup.findChildViewById(view, R.id.tv_check_sum) as TextView?
                                        if (sumText != null) {
                                            missingId = R.id.tv_check_tax
                                            val taxText =
                                                ViewLookup.findChildViewById(view, R.id.tv_check_tax) as TextView?
                                            if (taxText != null) {
                                                missingId = R.id.tv_check_time
                                                val timeText =
                                                    ViewLookup.findChildViewById(view, R.id.tv_check_time) as TextView?
                                                if (timeText != null) {
                                                    // The binding is built by hand from the views found
                                                    // above; view as SwipeLayout throws
                                                    // ClassCastException if the layout root has another
                                                    // type.
                                                    val itemBinding = ItemInvoiceBinding(
                                                        view as SwipeLayout, itemContent, checkIcon, swipeResult,
                                                        clientText, numberText, sumText, taxText, timeText
                                                    )
                                                    // Every detailed row gets the same swipeManager, so
                                                    // rows of one adapter share one manager.
                                                    return SwipeViewHolder.SwipeContentHolder(
                                                        itemBinding,
                                                        swipeManager,
                                                        clickListener,
                                                        resendClickListener,
                                                        cancelClickListener
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached only when one of the lookups returned null; the message carries the
                    // resource name of missingId, for example the name of tv_check_sum when only
                    // that view is absent.
                    throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(missingId)
                    )
                } else {
                    // The plain layout is checked for the same ids in the same order and gives an
                    // ItemCheckInfoBinding wrapped in a SwipeRowHolder instead.
                    val view = android.view.LayoutInflater.from(parent.context).inflate(R.layout.item_check_info, parent, false)
                    var missingId = R.id.item_content
                    val itemContent = ViewLookup.findChildViewById(view, R.id.item_content) as ConstraintLayout?
                    if (itemContent != null) {
                        missingId = R.id.iv_check
                        val checkIcon = ViewLookup.findChildViewById(view, R.id.iv_check) as ImageView?
                        if (checkIcon != null) {
                            missingId = R.id.swipe_result_content
                            val swipeResultView =
                                ViewLookup.findChildViewById(view, R.id.swipe_result_content) as View?
                            if (swipeResultView != null) {
                                val swipeResult = ConstraintBinding.bind(swipeResultView)
                                missingId = R.id.tv_check_client
                                val clientText = ViewLookup.findChildViewById(view, R.id.tv_check_client) as TextView?
                                if (clientText != null) {
                                    missingId = R.id.tv_check_number
                                    val numberText =
                                        ViewLookup.findChildViewById(view, R.id.tv_check_number) as TextView?
                                    if (numberText != null) {
                                        missingId = R.id.tv_check_sum
                                        val sumText = ViewLookup.findChildViewById(view, R.id.tv_check_sum) as TextView?
                                        if (sumText != null) {
                                            missingId = R.id.tv_check_tax
                                            val taxText =
                                                ViewLookup.findChildViewById(view, R.id.tv_check_tax) as TextView?
                                            if (taxText != null) {
                                                missingId = R.id.tv_check_time
                                                val timeText =
                                                    ViewLookup.findChildViewById(view, R.id.tv_check_time) as TextView?
                                                if (timeText != null) {
                                                    val itemBinding = ItemCheckInfoBinding(
                                                        view as SwipeLayout, itemContent, checkIcon, swipeResult,
                                                        clientText, numberText, sumText, taxText, timeText
                                                    )
                                                    return SwipeViewHolder.SwipeRowHolder(
                                                        itemBinding,
                                                        swipeManager,
                                                        clickListener,
                                                        resendClickListener,
                                                        cancelClickListener
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // As in the detailed branch, this throw is reached only when a required child
                    // of item_check_info is missing.
                    throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(missingId)
                    )
                }
            }
            else -> error("Another view type is not supported yet")
        }
    }

    /**
     * The holder kind decides the cast: SwipeItemHolder gets a CheckResult and HeaderHolder gets a
     * Summary, which holds because the holder was created for the view type of this position. A
     * holder of neither kind is left unbound.
     */
    override fun onBindViewHolder(holder: SwipeViewHolder, position: Int) {
        when (holder) {
            is SwipeViewHolder.SwipeItemHolder -> {
                holder.bindItem(getItem(position) as InvoiceItem.CheckResult)
            }
            is SwipeViewHolder.HeaderHolder -> {
                holder.bindSummary(getItem(position) as InvoiceItem.Summary)
            }
        }
    }

    /**
     * Summary maps to 0 and CheckResult to 1; any other InvoiceItem subtype throws here, before a
     * holder is ever created for it.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is InvoiceItem.Summary -> 0
            is InvoiceItem.CheckResult -> 1
            else -> error("Another item type is not supported")
        }
    }

    companion object {
        /**
         * The callback never treats items of different classes as equal, so a Summary and a
         * CheckResult are always separate rows.
         */
        private val InvoiceDiffCallback = object : DiffUtil.ItemCallback<InvoiceItem>() {
            // Contents compare only the listed fields. For example, two CheckResults with equal
            // sum, clientName, receiptNumber, tax, printable and itemCount count as unchanged even
            // if other fields differ, so their row is not rebound. A Summary compares sum, tax and
            // name.
            override fun areContentsTheSame(oldItem: InvoiceItem, newItem: InvoiceItem): Boolean {
                return (oldItem is InvoiceItem.CheckResult && newItem is InvoiceItem.CheckResult &&
                        oldItem.sum == newItem.sum &&
                        oldItem.clientName == newItem.clientName &&
                        oldItem.receiptNumber == newItem.receiptNumber &&
                        oldItem.tax == newItem.tax &&
                        oldItem.printable == newItem.printable &&
                        oldItem.itemCount == newItem.itemCount) ||
                        (oldItem is InvoiceItem.Summary && newItem is InvoiceItem.Summary &&
                                oldItem.sum == newItem.sum &&
                                oldItem.tax == newItem.tax &&
                                oldItem.name == newItem.name)
            }

            // Identity is receiptId for check results and identifier for summaries. A CheckResult
            // whose receiptId stays the same while its sum changes is one item with changed
            // contents, so DiffUtil rebinds the row in place instead of removing it and inserting
            // a new one.
            override fun areItemsTheSame(oldItem: InvoiceItem, newItem: InvoiceItem): Boolean {
                return (oldItem is InvoiceItem.CheckResult && newItem is InvoiceItem.CheckResult &&
                        oldItem.receiptId == newItem.receiptId) ||
                        (oldItem is InvoiceItem.Summary && newItem is InvoiceItem.Summary &&
                                oldItem.identifier == newItem.identifier)
            }
        }
    }
}
