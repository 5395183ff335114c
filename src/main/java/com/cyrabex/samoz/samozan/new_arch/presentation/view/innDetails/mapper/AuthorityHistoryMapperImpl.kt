/*
 * Turns server HistoryStatus records into display rows, one row per record in the same order. It
 * formats each record's action date and picks a localized label by action type. The Context is
 * used only to read string resources.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.innDetails.mapper

import android.content.Context

import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.new_arch.presentation.view.innDetails.adapter.HistoryItem
import com.cyrabex.samoz.samozan.server.response.HistoryStatus
import com.cyrabex.samoz.samozan.utils.main.DateHelper

import java.util.Date

class AuthorityHistoryMapperImpl(private val context: Context) : IAuthorityHistoryMapper {

    /**
     * An empty history list gives an empty result.
     */
    override fun map(history: List<HistoryStatus>): List<HistoryItem> =
        history.map { historyItem ->
            val date = DateHelper.parseServerDate(historyItem.actionDate)
                ?: Date()

            // When parseServerDate returns null, the current date is formatted instead, so every
            // row gets a date.
            HistoryItem(
                date = DateHelper.formatToDayMonthYY(date),
                name = when (historyItem.action) {
                    HistoryStatus.Action.REGISTRATION -> {
                        // Registration rows put the record's authority code into a format string.
                        context.getString(R.string.authority_history_wrapper,
                            historyItem.authorityCode)
                    }
                    else -> {
                        // Every action other than REGISTRATION, including any added later, gets
                        // this one fixed string.
                        context.getString(R.string.alert_unregistering_title)
                    }
                }
            )
        }
}
