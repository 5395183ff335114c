/*
 * Builds the request that loads the checks list and the totals for the current filters, zipping
 * both into one pair for the result consumer.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.checksList

import com.cyrabex.samoz.samozan.new_arch.data.responses.MonthTotalCheckInfoResponse
import com.cyrabex.samoz.samozan.new_arch.presentation.data.checkList.InvoiceList
import com.cyrabex.samoz.samozan.server.model.ChecksListSort
import io.reactivex.Single
import io.reactivex.SingleSource

class GetChecksListSingleFactory(private val presenter: ChecksListPM) : (String)
-> SingleSource<out Pair<List<InvoiceList>, MonthTotalCheckInfoResponse>> {

    override fun invoke(it: String): SingleSource<out Pair<List<InvoiceList>, MonthTotalCheckInfoResponse>> {
        // Requests only the first 100 checks, starting at offset zero, sorted on createdAt.
        val checkList = presenter.checksListInteractor.getChecksList(
            offset = 0,
            limit = 100,
            sortValues = listOf(ChecksListSort("createdAt", true)),
            filterValues = presenter.makeFilterList(),
        )
        val monthInfo = presenter.checksListInteractor.getMonthTotalCheckInfo(presenter.makeFilterList(false))
            .onErrorReturnItem(MonthTotalCheckInfoResponse())
        return Single.zip(checkList, monthInfo) { list, response ->
            list to response
        }.doOnError(presenter.errorConsumer)
    }
}
