/*
 * Holds the two tabs of the operations and invoices screen and which one is selected. The
 * constructor builds both tabs from the requested start page, sorts them by viewType and selects
 * the start page. Tab clicks then change the selection. Back, help and upload taps each emit the
 * selected tab's viewType through their own command.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.operationsAndInvoices

import com.cyrabex.samoz.samozan.domain.model.InvoiceStatusFilter
import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import com.cyrabex.samoz.samozan.new_arch.presentation.view.operationsAndInvoices.navArgs.StartPageArgs
import me.soldavio.rxpm.PresentationModel
import java.util.concurrent.TimeUnit
import me.soldavio.rxpm.command
import unnamed.InvoiceTab as FilterState
import me.soldavio.rxpm.state
import me.soldavio.rxpm.action

class OperationsAndInvoicesPM(
    defaultStartPage: StartPageArgs
) : ScreenPresentationModel() {

    // the last argument is the mask of parameters left at their defaults
    val items: me.soldavio.rxpm.a<List<FilterState>> = state()
    val selectedTab: me.soldavio.rxpm.a<FilterState> = state()
    val messages2 = command<Int>()
    val warnings = command<Int>()
    val errors = command<Int>()

    /**
     * The position is an index into items, so it must lie within the two-entry list. A tab with
     * the same viewType as the current selection is dropped, so tapping the open tab changes
     * nothing.
     */
    val tabSelectionAction = action<Int> { map { items.value[it] }.filter { it.viewType != selectedTab.value.viewType }.doOnNext(selectedTab.consumer) }

    init {
        // An Operations request gives an Operations tab. Anything else is cast to Invoices and
        // keeps its status and dateRange.
        val startPage: FilterState = when (defaultStartPage) {
            is StartPageArgs.Operations -> FilterState.Operations()
            else -> FilterState.Invoices((defaultStartPage as StartPageArgs.Invoices).status, defaultStartPage.dateRange)
        }
        // the page that was not requested becomes the other tab
        val otherPage: FilterState = when (startPage) {
            is FilterState.Invoices -> FilterState.Operations()
            is FilterState.Operations -> FilterState.Invoices(InvoiceStatusFilter.ALL, null)
        }
        // Sorting by viewType gives the same tab order whichever page was requested; only the
        // selected tab differs.
        PresentationModel.A(items, arrayListOf(startPage, otherPage).sortedWith(ItemComparator))
        PresentationModel.A(selectedTab, startPage)
    }

    /**
     * A tap within 300 ms of the last accepted one is dropped. Back sends through messages2, help
     * through warnings and upload through errors.
     */
    override val backAction = action<Unit> { throttleFirst(300L, TimeUnit.MILLISECONDS).map { selectedTab.value.viewType }.doOnNext(messages2.consumer) }
    val helpAction = action<Unit> { throttleFirst(300L, TimeUnit.MILLISECONDS).map { selectedTab.value.viewType }.doOnNext(warnings.consumer) }
    val uploadAction = action<Unit> { throttleFirst(300L, TimeUnit.MILLISECONDS).map { selectedTab.value.viewType }.doOnNext(errors.consumer) }

    companion object ItemComparator : Comparator<FilterState> {
        override fun compare(o1: FilterState, o2: FilterState): Int {
            return compareValues(o1.viewType, o2.viewType)
        }
    }
}
