package com.cyrabex.samoz.samozan.new_arch.data

/**
 * Outcome of a permission request: granted, denied, or denied forever.
 */
enum class PermissionResult {
    GRANTED,
    DENY,
    DENY_FOREVER
}
