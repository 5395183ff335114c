/*
 * Turns a page of check records from the repository into a flat list of display rows. Each
 * calendar day of creation gets one header row, followed by one row per check from that day. The
 * header holds the formatted day, a check count, and the day's summed amounts and taxes. Each
 * check row holds its formatted time, an icon chosen by status and check type, a client label and
 * its rounded money values. Month totals and email sending go straight to the repository on the io
 * scheduler without reshaping.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.checksList

import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.new_arch.data.CheckType
import com.cyrabex.samoz.samozan.new_arch.data.ClientType
import com.cyrabex.samoz.samozan.new_arch.data.responses.CheckResponse
import com.cyrabex.samoz.samozan.new_arch.data.responses.MonthTotalCheckInfoResponse
import com.cyrabex.samoz.samozan.new_arch.domain.check.ICheckRepository
import com.cyrabex.samoz.samozan.new_arch.extensions.setZonedDateTime
import com.cyrabex.samoz.samozan.new_arch.presentation.data.checkList.InvoiceData
import com.cyrabex.samoz.samozan.new_arch.presentation.data.checkList.InvoiceList
import com.cyrabex.samoz.samozan.server.model.ChecksListFilter
import com.cyrabex.samoz.samozan.server.model.ChecksListSort
import com.cyrabex.samoz.samozan.utils.main.CurrencyHelper
import com.cyrabex.samoz.samozan.utils.pm.ResourceProvider

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import java.math.RoundingMode

import org.threeten.bp.format.DateTimeFormatter

class ChecksListInteractor(
    private val repository: ICheckRepository,
    private val appResources: ResourceProvider
) : IChecksListInteractor {

    /**
     * Pattern formatters built this way take the default locale when the class loads, so month
     * names follow the device language. For example, 5 March gives "05 March" in English and time
     * 09:07 gives "09:07".
     */
    companion object {
        private val timeFormatter = DateTimeFormatter.ofPattern("HH:mm")
        private val dayMonthFormatter = DateTimeFormatter.ofPattern("dd MMMM")
    }

    override fun getChecksList(
        offset: Int,
        limit: Int,
        sortValues: List<ChecksListSort>?,
        filterValues: List<ChecksListFilter>?
    ): Single<List<InvoiceList>> {
        // Null sort or filter lists become empty lists. The repository call is subscribed on io
        // and the grouping below runs on computation, so subscribers also receive the result on a
        // computation thread and must switch threads themselves before touching views.
        return repository.getChecksList(offset, limit, sortValues.orEmpty(), filterValues.orEmpty())
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.computation())
            .map { invoice ->
                val invoiceMapByDate = invoice.items.groupBy { item ->
                    item.createdAt.toLocalDate()
                }

                // groupBy keeps days in the order they first appear in the response, so headers
                // follow the repository's sort, and an empty page yields an empty list. Grouping
                // covers this page only, so a day whose checks span two pages gets a header on
                // each page, and each header counts only its own page's checks.
                val invoicesList = mutableListOf<InvoiceList>()

                invoiceMapByDate.forEach { itemsList ->
                    val header = with(itemsList) {
                        val date = dayMonthFormatter.format(key)
                        // Rounding happens once after summing, not per item, using HALF_DOWN to
                        // two places. A sum of 10.125 becomes 10.12, while 10.126 becomes 10.13.
                        val totalAmount = CurrencyHelper.formatCurrency(
                            value.sumOf { it.totalAmount }.setScale(2, RoundingMode.HALF_DOWN),
                            true
                        )
                        val totalTax = CurrencyHelper.formatCurrency(
                            value.sumOf { it.totalTax }.setScale(2, RoundingMode.HALF_DOWN),
                            true
                        )

                        InvoiceList.MonthInvoicesHeader(
                            date,
                            appResources.getString(R.string.check_item_header_count, value.size),
                            totalAmount,
                            totalTax
                        )
                    }
                    val invoiceItemsList = itemsList.value.map { item ->
                        item.asInvoiceItemData()
                    }

                    // The header goes first and that day's rows follow, so each day's block stays
                    // contiguous in the flat list.
                    invoicesList.addAll(listOf(header) + invoiceItemsList)
                }

                return@map invoicesList
            }
    }

    /**
     * Passed through unchanged. With no observeOn here, results arrive on whatever thread the
     * repository emits on.
     */
    override fun getMonthTotalCheckInfo(filterValues: List<ChecksListFilter>): Single<MonthTotalCheckInfoResponse> {
        return repository.getMonthTotalCheckInfo(filterValues)
            .subscribeOn(Schedulers.io())
    }

    override fun sendChecksToEmail(
        email: String,
        checksListSort: List<ChecksListSort>?,
        checksListFilter: List<ChecksListFilter>?
    ): Completable {
        return repository.sendChecksToEmail(email, checksListSort.orEmpty(), checksListFilter.orEmpty())
            .subscribeOn(Schedulers.io())
    }

    /**
     * Maps one check to a display row. A manual check uses its status's manual icon, and every
     * other check type uses the status's acquirer icon. Amount and tax are each rounded per check
     * with the same HALF_DOWN rule as the day headers.
     */
    private fun CheckResponse.asInvoiceItemData(): InvoiceList.InvoiceItemData {
        return InvoiceList.InvoiceItemData(
            InvoiceData(this),
            appResources.getString(R.string.item_check_info_name, invoiceId),
            createdAt.setZonedDateTime(timeFormatter),
            appResources.getDrawable(
                if (type == CheckType.MANUAL) status.manualIconId else status.acquirerIconId
            ),
            when (clientType) {
                ClientType.FROM_INDIVIDUAL, ClientType.FROM_FOREIGN_AGENCY -> clientName
                // For legal entities, the name and INN go through a format string, with an empty
                // INN when it is null. Individuals and foreign agencies show only the name.
                ClientType.FROM_LEGAL_ENTITY -> appResources.getString(
                    R.string.item_check_info_client_name,
                    clientName,
                    clientInn ?: ""
                )
            },
            CurrencyHelper.formatCurrency(totalAmount.setScale(2, RoundingMode.HALF_DOWN), true),
            CurrencyHelper.formatCurrency(totalTax.setScale(2, RoundingMode.HALF_DOWN), true)
        )
    }
}
