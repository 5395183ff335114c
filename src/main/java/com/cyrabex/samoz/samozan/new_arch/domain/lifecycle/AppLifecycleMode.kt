/*
 * Foreground or background state that AppLifecycleObserver emits on start and stop.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.lifecycle

enum class AppLifecycleMode {
    FOREGROUND,
    BACKGROUND
}
