/*
 * Fetches one page of incomes from the config provider, narrowed by an optional date range, an
 * optional income type and the closed flag. It then hands the returned items to the operation
 * store and returns the full response unchanged.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.check

import com.cyrabex.samoz.samozan.data.server.request.IncomeReceiptTypeRequest
import com.cyrabex.samoz.samozan.new_arch.data.DateRange
import com.cyrabex.samoz.samozan.new_arch.data.IncomeType
import unnamed.IncomesResult
import unnamed.DateUtilsKt

/**
 * Requests an incomes page and caches its items.
 */
internal class IncomesResponseBlock(
    private val repository: CheckRepository,
    private val fromPage: Int,
    private val pageSize: Int,
    private val includeClosed: Boolean,
    private val range: DateRange?,
    private val type: IncomeType?
) {

    suspend operator fun invoke(): IncomesResult = block {
        // When the range or its from date is null, no start bound is sent; otherwise the date is
        // taken at start of day and formatted.
        val periodStart = range?.from?.atStartOfDay()?.let { DateUtilsKt.toIsoOffsetString(it) }
        // The end date goes through toEndOfDay before formatting, unlike the start date.
        val periodEnd = range?.to?.let { DateUtilsKt.toIsoOffsetString(DateUtilsKt.toEndOfDay(it)) }
        // A null type sends a null type code.
        val urlType = type?.let { CheckRepository.IncomeTypeCodes.toCode(it) }
        // Without closed incomes only registered receipts are requested
        val receiptType = if (!includeClosed) IncomeReceiptTypeRequest.REGISTERED else null
        val response = repository.configProvider.getIncomes(
            fromPage,
            receiptType,
            periodStart,
            periodEnd,
            pageSize,
            urlType
        )
        // Items are cached before the response is returned; LoadIncomesPageBlock reads its pages
        // from this same operation store.
        repository.operationStore.cache(response.items)
        response
    }
}
