/*
 * Turns the date range filter off by resetting both DateRangeFilter flags to false, then reloads
 * the checks list for the current checks type.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.checksList

import com.cyrabex.samoz.samozan.new_arch.data.DateRangeFilter
import kotlin.Unit

internal class CloseDateRangeHandler(
        private val pm: ChecksListPM
) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        pm.accept(pm.dateRangeFilter, DateRangeFilter(false, false))
        pm.accept(pm.getChecksList, pm.currentChecksType.value)
    }
}
