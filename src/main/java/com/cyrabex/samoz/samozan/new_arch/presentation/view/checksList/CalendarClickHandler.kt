/*
 * Forwards a calendar click to the presentation model by pushing Unit into its showDateRangePicker
 * action.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.checksList

import kotlin.Unit

internal class CalendarClickHandler(
        private val pm: ChecksListPM
) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        pm.accept(pm.showDateRangePicker, Unit)
    }
}
