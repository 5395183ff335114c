/*
 * Passes a paid-checks radio selection only when the presenter's app state is Online, whatever
 * button id arrives.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.checksList

import com.cyrabex.samoz.samozan.utils.main.offline.manager.AppState

class RbPaidCheckedFilter(private val presenter: ChecksListPM) : (@JvmSuppressWildcards Int) -> Boolean {
    override fun invoke(it: Int): Boolean {
        return presenter.appState.value is AppState.Online
    }
}
