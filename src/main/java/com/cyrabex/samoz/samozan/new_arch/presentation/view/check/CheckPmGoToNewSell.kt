/*
 * Ignores its input and sends a command to return to the activity named by the presenter's
 * previousActivityName.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.check

import unnamed.NavCommand

internal class CheckPmGoToNewSell(private val presenter: CheckPM) : Function1<@kotlin.ParameterName(name = "it") Unit?, Unit> {
    override fun invoke(unit: Unit?) = presenter.sendMessage(NavCommand.BackToActivity(presenter.previousActivityName))
}
