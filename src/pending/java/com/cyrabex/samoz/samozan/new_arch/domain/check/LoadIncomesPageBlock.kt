/*
 * Reads a page of incomes from the operation store rather than the server. It marks whether the
 * page is the last one using a previously fetched IncomesResult.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.check

import com.cyrabex.samoz.samozan.new_arch.data.DateRange
import com.cyrabex.samoz.samozan.new_arch.data.IncomeType
import unnamed.IncomesResult
import unnamed.Listing
import unnamed.PagedResult

/**
 * Loads incomes page honoring closed-flag logic.
 */
internal class LoadIncomesPageBlock(
    private val repository: CheckRepository,
    private val fromPage: Int,
    private val pageSize: Int,
    private val includeClosed: Boolean,
    private val skipClosed: Boolean,
    private val range: DateRange?,
    private val type: IncomeType?,
    private val state: IncomesResult
) {

    suspend operator fun invoke(): Listing = block {
        // When closed incomes are skipped and the earlier result equals IncomesResult.EMPTY, the
        // store is not read at all.
        if (skipClosed && state == IncomesResult.EMPTY) {
            return@block PagedResult(0, emptyList(), isLast = true)
        }
        val listing = repository.operationStore.loadPage(
            page = fromPage,
            pageSize = pageSize,
            includeClosed = includeClosed,
            range = range,
            type = type
        )
        // The second argument is the negation of state.hasMore, so hasMore false marks this
        // listing as last whatever the store returned.
        Listing.of(listing, !state.hasMore)
    }
}
