/*
 * Applies a loaded checks list and its date-range totals to the presenter, first setting or
 * clearing the message for empty search results.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.checksList

import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.new_arch.data.responses.MonthTotalCheckInfoResponse
import com.cyrabex.samoz.samozan.new_arch.presentation.data.checkList.InvoiceList

class GetChecksListResultConsumer(private val presenter: ChecksListPM) : (Pair<List<@JvmSuppressWildcards InvoiceList>, MonthTotalCheckInfoResponse>) -> Unit {

    override fun invoke(pair: Pair<List<@JvmSuppressWildcards InvoiceList>, MonthTotalCheckInfoResponse>) {
        val (checksList, monthTotalInfo) = pair
        // The message is set only for an empty list while the search field has text; otherwise an
        // empty string clears any earlier message.
        presenter.message.consumer.accept(
            if (checksList.isEmpty() && presenter.searchInput.text.value.isNotEmpty()) presenter.resourceProvider.getString(
                R.string.no_banks_found) else ""
        )
        presenter.accept(presenter.checksList, checksList)
        presenter.accept(presenter.setDateRangeTotalInfo, monthTotalInfo)
    }
}
