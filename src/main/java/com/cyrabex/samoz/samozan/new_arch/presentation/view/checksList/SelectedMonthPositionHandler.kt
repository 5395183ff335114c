/*
 * Maps a selected month position to its month, stores it as the current month, then reloads the
 * list for the current checks type.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.checksList

import kotlin.collections.getOrNull

class SelectedMonthPositionHandler(private val presenter: ChecksListPM) : (Int) -> Unit {

    override fun invoke(position: Int) {
        // A missing month list, out-of-range position or null month does nothing.
        presenter.monthItems.valueOrNull?.getOrNull(position)?.monthData?.let { selectedMonth ->
            presenter.accept(presenter.currentMonth, selectedMonth)
            presenter.accept(presenter.getChecksList, presenter.currentChecksType.value)
        }
    }
}
