/*
 * Lets a created-checks radio selection through only while the presenter's app state is Online;
 * the button id is ignored.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.checksList

import com.cyrabex.samoz.samozan.utils.main.offline.manager.AppState

class RbCreatedCheckedFilter(private val presenter: ChecksListPM) : (@JvmSuppressWildcards Int) -> Boolean {
    override fun invoke(it: Int): Boolean {
        return presenter.appState.value is AppState.Online
    }
}
