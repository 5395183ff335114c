/*
 * Turns an informer click into a tip command carrying the checks-list informer title and message
 * from string resources, with null as its third argument.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.checksList

import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.new_arch.navigation.AppNavigationMessage
import unnamed.NavCommand

class InformerClickMapper(private val presenter: ChecksListPM) : (Unit) -> @JvmSuppressWildcards NavCommand.TipShown {

    override fun invoke(unit: Unit): NavCommand.TipShown {
        return NavCommand.TipShown(
            presenter.resourceProvider.getString(R.string.checks_list_informer_title),
            presenter.resourceProvider.getString(R.string.checks_list_informer_message), null
        )
    }
}
