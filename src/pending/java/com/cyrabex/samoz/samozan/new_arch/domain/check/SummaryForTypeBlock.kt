/*
 * Requests a summary from the config provider for a key and an optional income type, with no date
 * bounds.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.check

import com.cyrabex.samoz.samozan.new_arch.data.IncomeType
import unnamed.CheckSummary

/**
 * Fetches summary for the provided key and receipt type.
 */
internal class SummaryForTypeBlock(
    private val repository: CheckRepository,
    private val key: String?,
    private val type: IncomeType?
) {

    suspend operator fun invoke(): CheckSummary = block {
        // A null type sends a null type code.
        val urlType = type?.let { CheckRepository.IncomeTypeCodes.toCode(it) }
        // Both dates are null, so only the key and type narrow this summary.
        repository.configProvider.getSummary(
            key = key,
            from = null,
            to = null,
            type = urlType
        )
    }
}
