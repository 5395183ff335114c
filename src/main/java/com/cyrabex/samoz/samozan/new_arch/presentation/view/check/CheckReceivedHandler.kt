/*
 * Stores a check response as the current check, hiding the options panel first.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.check

import com.cyrabex.samoz.samozan.new_arch.data.responses.CheckResponse

internal class CheckReceivedHandler(
    private val pm: CheckPM
) : (CheckResponse) -> Unit {
    override fun invoke(response: CheckResponse) {
        pm.accept(pm.optionsVisibleState, false)
        pm.accept(pm.check, response)
    }
}
