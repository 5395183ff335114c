/*
 * Passes each navigation message unchanged to the presenter's sendMessage.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.checksList

import me.soldavio.rxpm.navigation.NavigationMessage

class NavigationSender(private val presenter: ChecksListPM) : (NavigationMessage) -> Unit {
    override fun invoke(message: NavigationMessage) {
        presenter.sendMessage(message)
    }
}
