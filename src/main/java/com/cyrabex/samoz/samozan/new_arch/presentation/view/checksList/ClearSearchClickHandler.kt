/*
 * Clears the search field by pushing empty text, then drops its focus through the presentation
 * model.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.checksList

import kotlin.Unit

internal class ClearSearchClickHandler(
        private val pm: ChecksListPM
) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        pm.accept(pm.searchInput.text, "")
        pm.accept(pm.searchInput.focusChanges, false)
    }
}
