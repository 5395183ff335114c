package com.cyrabex.samoz.samozan.new_arch.domain.check

import unnamed.CheckSummary

/**
 * Loads the summary for the provided key and stores it.
 */
internal class SummaryLoaderBlock(
    private val repository: CheckRepository,
    private val key: String
) {

    suspend operator fun invoke(): CheckSummary = block {
        // Only the key is sent, with no period or type. The result is saved under that same key
        // before it is returned.
        val summary = repository.configProvider.getSummary(key, null, null, null)
        repository.preferences.saveSummary(key, summary)
        summary
    }
}
