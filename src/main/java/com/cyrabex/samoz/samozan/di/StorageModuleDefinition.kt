/*
 * Registers a single VLPreferences instance in a Koin module, created lazily on first request by
 * StoragePreferencesDefinition.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.scanFace.settings.VLPreferences
import org.koin.core.module.Module

internal val StorageModuleDefinition: Module.() -> Unit = {
    single<VLPreferences>(createdAtStart = false, definition = StoragePreferencesDefinition)
}
