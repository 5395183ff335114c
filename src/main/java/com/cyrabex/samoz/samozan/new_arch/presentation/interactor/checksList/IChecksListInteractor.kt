/*
 * Contract for three calls: loading the check list as display rows grouped by day, fetching month
 * totals under filters, and emailing the checks picked out by sort and filter.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.checksList

import com.cyrabex.samoz.samozan.new_arch.data.responses.MonthTotalCheckInfoResponse
import com.cyrabex.samoz.samozan.new_arch.presentation.data.checkList.InvoiceList
import com.cyrabex.samoz.samozan.server.model.ChecksListFilter
import com.cyrabex.samoz.samozan.server.model.ChecksListSort

import io.reactivex.Completable
import io.reactivex.Single

interface IChecksListInteractor {

    /**
     * The shown implementation treats null sort and filter lists as empty. It passes offset and
     * limit to the repository for paging.
     */
    fun getChecksList(
        offset: Int,
        limit: Int,
        sortValues: List<ChecksListSort>?,
        filterValues: List<ChecksListFilter>?
    ): Single<List<InvoiceList>>

    fun getMonthTotalCheckInfo(filterValues: List<ChecksListFilter>): Single<MonthTotalCheckInfoResponse>

    fun sendChecksToEmail(
        email: String,
        checksListSort: List<ChecksListSort>?,
        checksListFilter: List<ChecksListFilter>?
    ): Completable
}
