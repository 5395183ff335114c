package com.cyrabex.samoz.samozan.new_arch.presentation.view.check

import com.cyrabex.samoz.samozan.new_arch.navigation.AppNavigationMessage

internal class CheckPmIncomeInfoClick(private val presenter: CheckPM) : Function1<@kotlin.ParameterName(name = "it") Unit?, Unit> {
    /**
     * Income must already be loaded, otherwise this throws NullPointerException.
     */
    override fun invoke(unit: Unit?) = presenter.sendMessage(AppNavigationMessage.OpenIncomeScreen(presenter.income.value!!))
}
