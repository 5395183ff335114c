/*
 * Stores the selected checks type string in the presentation model's currentChecksType state.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.checksList

import kotlin.Unit

internal class CurrentChecksTypeUpdater(
        private val pm: ChecksListPM
) : (String) -> Unit {
    override fun invoke(type: String) = pm.accept(pm.currentChecksType, type)
}
