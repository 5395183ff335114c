/*
 * Answers a no-internet click by sending the presenter the Expanded navigation command; the Unit
 * argument is ignored.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.checksList

import com.cyrabex.samoz.samozan.new_arch.navigation.AppNavigationMessage
import unnamed.NavCommand

class NoInternetClickHandler(private val presenter: ChecksListPM) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        presenter.sendMessage(NavCommand.Expanded.INSTANCE)
    }
}
