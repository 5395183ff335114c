/*
 * Counts only no-internet, timeout and server-error as offline; Online and both reconnect states
 * are not.
 */
@file:JvmName("AppStateKt")

package com.cyrabex.samoz.samozan.utils.main.offline.manager

val AppState.isOffline: Boolean
    get() = this is AppState.OfflineServerError
            || this == AppState.OfflineNoInternet
            || this == AppState.OfflineTimeout
