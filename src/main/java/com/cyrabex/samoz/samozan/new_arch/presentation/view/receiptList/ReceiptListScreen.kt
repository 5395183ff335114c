/*
 * Shows the registered receipts page by page, one month at a time, filtered by the buyer tabs, and
 * lets each row be opened, sent again or annulled. Each screen instance creates its own Koin scope
 * when it is constructed, takes its presentation model from that scope and closes the scope in
 * onDestroy. The model's subjects drive the list, the refresh spinner, the empty view, the total
 * and the month pager. Page swipes, tab picks, swipes to refresh, menu clicks and row callbacks
 * are sent back into the model's actions. The model's three dialog controls each open a
 * non-cancelable dialog whose positive button answers the model through a callback object.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.receiptList

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.new_arch.base.Screen
import com.cyrabex.samoz.samozan.new_arch.data.Operation
import com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList.operations.adapter.OperationAdapter
import com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList.operations.adapter.OperationsLoadStateAdapter
import com.cyrabex.samoz.samozan.paging.recyclerview.adapter.HeaderAndFooterPagingStateConsumer
import com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList.operations.adapter.OperationsHeaderAdapter
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayout
import androidx.viewpager2.widget.ViewPager2
import com.jakewharton.rxbinding3.viewpager2.pageSelections
import com.cyrabex.samoz.samozan.new_arch.data.DateRange
import android.view.ViewGroup
import java.time.YearMonth
import com.jakewharton.rxbinding3.material.selections
import unnamed.ReceiptFilter
import me.soldavio.rxpm.bindTo
import me.soldavio.rxpm.passTo
import me.soldavio.rxpm.widget.bindTo
import org.koin.android.ext.android.getKoin
import org.koin.core.scope.Scope
import unnamed.buildDialog
import unnamed.negativeButton
import unnamed.positiveButton
import unnamed.singleChoiceItems
import java.util.UUID

/**
 * The receipts tab of the bottom menu (the design without the redesign): the registered incomes,
 * paged, with their totals; a receipt opens, is sent again or is annulled with a reason.
 */
class ReceiptListScreen : Screen<ReceiptListPM>() {

    override val layoutRes: Int = R.layout.fragment_receipt_list

    // Each screen instance gets its own Koin scope, closed with the screen.
    private val scope: Scope = getKoin().createScope<ReceiptListScreen>(UUID.randomUUID().toString())

    /**
     * Kept as a field so that a page position selected in the pager can be turned back into its
     * YearMonth in onBindPresentationModel.
     */
    private val monthsAdapter = MonthsAdapter()

    /**
     * The function references read presentationModel only when a row calls them, so the adapter
     * can be built before the model is bound.
     */
    private val operationsAdapter = OperationAdapter(::openOperation, ::resendOperation, ::cancelOperation)

    /**
     * receiptListModule's scope for this screen declares the model as a factory with false as its
     * first argument, so each call builds a new ReceiptListPM.
     */
    override fun providePresentationModel(): ReceiptListPM = scope.get()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The operations sit between a header and a footer loading-state row.
        view.findViewById<ViewPager2>(R.id.view_pager_months).adapter = monthsAdapter
        // The lifecycle passed in is the view's lifecycle, not the fragment's. The retry row
        // pushes Unit into retryAction.
        view.findViewById<RecyclerView>(R.id.recycler_view).adapter = HeaderAndFooterPagingStateConsumer(
            viewLifecycleOwner.lifecycle,
            presentationModel.pagingState,
            operationsAdapter,
            OperationsHeaderAdapter(),
            OperationsLoadStateAdapter { Unit passTo presentationModel.retryAction }
        ).adapter
    }

    override fun onBindPresentationModel(pm: ReceiptListPM) {
        super.onBindPresentationModel(pm)
        val view = requireView()
        val swipeRefresh = view.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)

        pm.itemsSubject bindTo operationsAdapter::submitList
        // Only a false value changes the spinner, by switching it off. A true value leaves it as
        // the swipe set it.
        pm.refreshingSubject bindTo { if (!it) swipeRefresh.isRefreshing = false }
        pm.emptySubject bindTo { view.findViewById<View>(R.id.state_view).visibility = if (it) View.VISIBLE else View.GONE }
        pm.countSubject bindTo { view.findViewById<TextView>(R.id.first_label).text = getString(R.string.checks_total_text, it.toString()) }

        swipeRefresh.setOnRefreshListener { Unit passTo pm.refreshAction }
        // The month pager: one page a month, the list shows the chosen one.
        val months = view.findViewById<ViewPager2>(R.id.view_pager_months)
        // Setting months calls notifyDataSetChanged, so every page is redrawn.
        pm.selectedItemsSubject bindTo { monthsAdapter.months = it }
        // Only the position is used, and the jump happens without smooth scrolling.
        pm.selectedItemSubject bindTo { (position, _) -> months.setCurrentItem(position, false) }
        // skip(1) drops the first selection, and the size filter drops positions outside the
        // current months list. The last filter drops a range equal to the current one, so the
        // setCurrentItem above does not come back as a click. For example, a 30-day month maps to
        // day 1 through day 30.
        months.pageSelections().skip(1).filter { it < monthsAdapter.months.size }
            .map { monthsAdapter.months[it].let { month -> DateRange(month.atDay(1), month.atEndOfMonth()) } }
            .filter { range -> pm.dateRangeSubject.valueOrNull.let { it == null || it.from != range.from || it.to != range.to } }
            .bindTo(pm.dateRangeClickAction)
        // The tabs pick the kind of buyer, in the order of FILTERS.
        view.findViewById<TabLayout>(R.id.tabs).selections().map { FILTERS[it.position] }.bindTo(pm.filterClickAction)
        view.findViewById<MaterialToolbar>(R.id.toolbar).setOnMenuItemClickListener {
            // Every menu item returns true, so each click counts as handled even when it is not
            // help.
            if (it.itemId == R.id.action_help) Unit passTo pm.helpAction
            true
        }

        pm.resultDialog.bindTo { data, dialogControl ->
            buildDialog(R.style.AppTheme_M2_Dialog) {
                setTitle(R.string.warning_text)
                setMessage(R.string.check_annul_warning_text)
                // The dialog cannot be cancelled, so only annul, which passes data through the
                // callback, or the negative button closes it.
                positiveButton(R.string.annul, ReceiptListNamedResultFunction(dialogControl, data))
                negativeButton(R.string.cancellation_text)
                setCancelable(false)
            }
        }

        pm.cancelReasonDialog.bindTo { data, dialogControl ->
            val reasons = arrayOf(
                getString(R.string.annul_reason_by_mistake),
                getString(R.string.annul_reason_return)
            )
            buildDialog(R.style.AppTheme_M2_Dialog) {
                setTitle(R.string.choose_annul_reason)
                singleChoiceItems(reasons)
                // The same reasons array fills the choice list and goes to the callback, so the
                // order of the array decides which text each choice stands for.
                positiveButton(R.string.annul, SingleChoiceCallback(dialogControl, data, reasons))
                negativeButton(R.string.cancel_text)
                setCancelable(false)
            }
        }

        pm.confirmDialog.bindTo { data, dialogControl ->
            buildDialog(R.style.AppTheme_M2_Dialog) {
                setTitle(R.string.warning_text)
                setMessage(R.string.wrong_device_time_info_text)
                // Continue answers the wrong-device-time warning through
                // ReceiptListDialogConfirmFunction with the dialog's data.
                positiveButton(R.string.continue_button_text, ReceiptListDialogConfirmFunction(dialogControl, data))
                negativeButton(R.string.cancellation_text)
                setCancelable(false)
            }
        }
    }

    private fun openOperation(operation: Operation) = operation passTo presentationModel.operationClickAction

    private fun resendOperation(operation: Operation) = operation passTo presentationModel.resendOperationAction

    private fun cancelOperation(operation: Operation) = operation passTo presentationModel.cancelOperationAction

    override fun onDestroy() {
        super.onDestroy()
        // Closing the scope after super.onDestroy releases the scoped mapper and the other
        // instances tied to this screen.
        scope.close()
    }

    /**
     * The month pager's pages: the month's name and year.
     */
    internal class MonthsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var months: List<YearMonth> = emptyList()
            set(value) {
                // The whole list is replaced and redrawn, with no diff.
                field = value
                notifyDataSetChanged()
            }

        override fun getItemCount(): Int = months.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                gravity = android.view.Gravity.CENTER
                textSize = 18f
            }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val month = months[position]
            // monthValue runs from 1 to 12, so names[monthValue - 1] needs twelve entries. For
            // example, monthValue 3 reads names[2].
            val names = holder.itemView.resources.getStringArray(R.array.months_array)
            (holder.itemView as TextView).text = "${names[month.monthValue - 1]} ${month.year}"
        }
    }

    companion object {
        /**
         * The tab's position indexes this list, so the tabs must keep this order. A tab at
         * position 4 or higher would throw IndexOutOfBoundsException.
         */
        internal val FILTERS = listOf(ReceiptFilter.Default, ReceiptFilter.Individual, ReceiptFilter.LegalEntity, ReceiptFilter.ForeignAgency)
    }
}
