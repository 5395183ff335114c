/*
 * Ignores its input and sends a ToggleWithOptions command, with false and NavOptions(9), through
 * the presenter.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.check

import unnamed.NavCommand
import unnamed.NavOptions

internal class CheckPmGoToMain(private val presenter: CheckPM) : Function1<@kotlin.ParameterName(name = "it") Unit?, Unit> {
    override fun invoke(unit: Unit?) = presenter.sendMessage(NavCommand.ToggleWithOptions(false, NavOptions(9)))
}
