/*
 * Applies a successful make-paid response: it hides the options menu and stores the returned check
 * as the current one. Then it shows a text, with the flag false, saying the check became paid.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.check

import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.new_arch.data.responses.CheckResponse
import unnamed.NavCommand

internal class CheckPmMakePaidSuccess(private val presenter: CheckPM) : Function1<@kotlin.ParameterName(name = "it") CheckResponse, Unit> {
    override fun invoke(response: CheckResponse) {
        with(presenter) {
            optionsVisibleState.consumer.accept(false)
            check.consumer.accept(response)
        }
        presenter.sendMessage(NavCommand.TextWithFlag(presenter.resourceProvider.getString(R.string.check_screen_check_became_paid), false))
    }
}
