/*
 * Requests a summary from the config provider without a key. The request is bounded by the range's
 * dates and an optional income type code.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.check

import com.cyrabex.samoz.samozan.new_arch.data.DateRange
import com.cyrabex.samoz.samozan.new_arch.data.IncomeType
import unnamed.CheckSummary
import unnamed.DateUtilsKt

/**
 * Requests a summary for the selected range and type.
 */
internal class SummaryForRangeBlock(
    private val repository: CheckRepository,
    private val range: DateRange,
    private val type: IncomeType?
) {

    suspend operator fun invoke(): CheckSummary = block {
        // Either bound may be null on its own; a null bound is sent as null.
        val periodStart = range.from?.atStartOfDay()?.let { DateUtilsKt.toIsoOffsetString(it) }
        // The end date passes through toEndOfDay first, while the start uses atStartOfDay.
        val periodEnd = range.to?.let { DateUtilsKt.toIsoOffsetString(DateUtilsKt.toEndOfDay(it)) }
        val urlType = type?.let { CheckRepository.IncomeTypeCodes.toCode(it) }
        // The key is always null here, unlike SummaryForTypeBlock, which sends a key and no dates.
        repository.configProvider.getSummary(
            key = null,
            from = periodStart,
            to = periodEnd,
            type = urlType
        )
    }
}
