/*
 * Status sent via AppStatusHolder: warm start with session-expiry flag, or background.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.lifecycle

sealed class AppStatus {
    class WarmStart(val isSessionExpired: Boolean) : AppStatus()
    object Background : AppStatus()
}
