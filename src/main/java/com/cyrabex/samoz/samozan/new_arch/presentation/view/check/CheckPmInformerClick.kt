/*
 * Shows the check screen's informational tip by sending TipShown with the informer title and
 * message from resources, and null as the third argument.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.check

import com.cyrabex.samoz.samozan.R
import unnamed.NavCommand

internal class CheckPmInformerClick(private val presenter: CheckPM) : Function1<@kotlin.ParameterName(name = "it") Unit?, Unit> {
    override fun invoke(unit: Unit?) = presenter.sendMessage(NavCommand.TipShown(
            presenter.resourceProvider.getString(R.string.check_screen_informer_title),
            presenter.resourceProvider.getString(R.string.check_screen_informer_message), null
    ))
}
