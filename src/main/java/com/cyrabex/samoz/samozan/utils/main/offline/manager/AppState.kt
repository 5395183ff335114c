/*
 * Sealed connectivity states: Online can request a data refresh, three variants mean offline, and
 * two signal reconnection.
 */
package com.cyrabex.samoz.samozan.utils.main.offline.manager

sealed class AppState {
    data class Online(val shouldUpdateData: Boolean = false) : AppState()
    object OfflineNoInternet : AppState()
    object OfflineTimeout : AppState()
    data class OfflineServerError(val message: String) : AppState()
    object Reconnect : AppState()
    object ForceReconnect : AppState()
}
