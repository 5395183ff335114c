/*
 * Holds shared preference key names and the PIN_PREFS file name, plus an extension property that
 * lets Kotlin callers read the default preferences as a property.
 */
@file:JvmName("IPreferencesHandlerKt")

package com.cyrabex.samoz.samozan.new_arch.storage.preferences

const val PREFERRED_PUSH_TOKEN_PROVIDER = "preferredPushTokenProvider"

const val IS_PASSPORT_IDENTIFICATION_UNAVAILABLE_ON_KITKAT_SHOWN = "kitKatNotificationWasShown"

const val SOFTPOS_DEFAULT_SERVICE_ID = "softposDefaultServiceId"
const val IS_SOFTPOS_ENABLED = "isSoftposEnabled"
const val IS_SOFTPOS_ONBOARDING_SHOWN = "isSoftposOnboardingShown"

/**
 * This is a file name, not a key: PrefsPinCodeDao opens it with getNamedPreferences, and
 * clearNamedPreferences(PIN_PREFS) removes every PIN_PREFS_* entry at once.
 */
const val PIN_PREFS = "PIN_PREFS"
const val PIN_PREFS_ENCRYPTION_KEY = "PIN_PREFS_ENCRYPTION_KEY"
const val PIN_PREFS_ATTEMPTS = "PIN_PREFS_ATTEMPTS"
const val PIN_PREFS_BLOCK_TIME_LEFT = "PIN_PREFS_BLOCK_TIME_LEFT"
const val PIN_PREFS_BIO_AUTH_ENABLED = "PIN_PREFS_BIO_AUTH_ENABLED"
const val PIN_PREFS_PIN_SET = "PIN_PREFS_PIN_SET"

/**
 * The default preferences, as the Kotlin callers read them.
 */
val IPreferencesHandler.defaultPreferences: android.content.SharedPreferences
    get() = getDefaultPreferences()
