/*
 * Sends the presenter's stored income to the view as IncomeLoaded, and throws if no income is
 * stored yet.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.check

import unnamed.NavCommand

internal class CheckPmIncomeInfoClick(private val presenter: CheckPM) : Function1<@kotlin.ParameterName(name = "it") Unit?, Unit> {
    override fun invoke(unit: Unit?) = presenter.sendMessage(NavCommand.IncomeLoaded(presenter.income.value!!))
}
