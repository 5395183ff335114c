/*
 * Lets a value through only while the app state is Online or Reconnect. Any other state blocks it,
 * and the string itself is never inspected.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.checksList

import com.cyrabex.samoz.samozan.utils.main.offline.manager.AppState

internal class OnlineStateFilter(
        private val pm: ChecksListPM
) : (String) -> Boolean {
    override fun invoke(p1: String) =
        pm.appState.value is AppState.Online || pm.appState.value is AppState.Reconnect
}
