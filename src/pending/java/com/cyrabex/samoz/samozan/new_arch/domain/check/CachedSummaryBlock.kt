package com.cyrabex.samoz.samozan.new_arch.domain.check

import unnamed.CheckSummary

/**
 * Reads the stored summary for the provided key.
 */
internal class CachedSummaryBlock(
    private val repository: CheckRepository,
    private val key: String
) {

    /**
     * Unlike the other blocks, this is not wrapped in block, and a null read is passed straight
     * through.
     */
    suspend operator fun invoke(): CheckSummary? = repository.preferences.readSummary(key)
}
