package com.cyrabex.samoz.samozan.di

// The definitions of StorageModuleDefinition.kt whose classes are still pending. Each statement goes back
// into StorageModuleDefinition.kt, where it stood, once its classes compile; then this file is deleted.
    single<VLPreferences>(createdAtStart = false, definition = StoragePreferencesDefinition)
