/*
 * Declares the conversion from server history records to display rows, so callers need not depend
 * on one implementation.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.innDetails.mapper

import com.cyrabex.samoz.samozan.new_arch.presentation.view.innDetails.adapter.HistoryItem
import com.cyrabex.samoz.samozan.server.response.HistoryStatus

interface IAuthorityHistoryMapper {
    /**
     * Gives back the display rows for the given server records.
     */
    fun map(history: List<HistoryStatus>): List<HistoryItem>
}
