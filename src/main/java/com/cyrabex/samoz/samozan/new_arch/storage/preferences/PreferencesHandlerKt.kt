@file:JvmName("PreferencesHandlerKt")

package com.cyrabex.samoz.samozan.new_arch.storage.preferences

import android.content.SharedPreferences
import androidx.core.content.edit

/**
 * Set entity to preferences.
 *
 * @param key        Preferences key
 * @param value      New value
 *
 * @throws UnsupportedOperationException if type is not acceptable.
 */
operator fun SharedPreferences.set(key: String, value: Any?) {
    // String? is tested first, so a null value becomes putString(key, null), which removes the
    // key; the Set<*>? branch never sees null.
    when (value) {
        is String? -> edit { putString(key, value) }
        is Int -> edit { putInt(key, value) }
        is Boolean -> edit { putBoolean(key, value) }
        is Float -> edit { putFloat(key, value) }
        is Long -> edit { putLong(key, value) }
        is Set<*>? -> edit { putStringSet(key, value as Set<String>) }
        else -> throw UnsupportedOperationException("Not acceptable type")
    }
}

/**
 * Get entity from preferences.
 *
 * @param key        Preferences key
 * @param defaultValue      Default value
 *
 * @throws UnsupportedOperationException if type is not acceptable.
 */
inline fun <reified T : Any> SharedPreferences.get(key: String, defaultValue: T? = null) =
    when (T::class) {
        String::class -> getString(key, defaultValue as? String)
        // Without a default, missing numeric keys read as -1 and Boolean as false, so a stored -1
        // looks like absence.
        Int::class -> getInt(key, defaultValue as? Int ?: -1)
        Boolean::class -> getBoolean(key, defaultValue as? Boolean ?: false)
        Float::class -> getFloat(key, defaultValue as? Float ?: -1f)
        Long::class -> getLong(key, defaultValue as? Long ?: -1)
        Set::class -> getStringSet(key, defaultValue as? Set<String>)
        else -> throw UnsupportedOperationException("Not acceptable type")
    } as T?

/**
 * Get nullable value from preferences.
 *
 * @param key        Preferences key
 *
 * @throws UnsupportedOperationException if type is not acceptable.
 */
inline fun <reified T : Any> SharedPreferences.getOrNull(key: String) =
    if (contains(key))
        /**
         * contains() is checked first, so these fallback values are never returned for an absent
         * key; absence gives null.
         */
        when (T::class) {
            String::class -> getString(key, "")
            Int::class -> getInt(key, -1)
            Boolean::class -> getBoolean(key, false)
            Float::class -> getFloat(key, -1f)
            Long::class -> getLong(key, -1)
            Set::class -> getStringSet(key, null)
            else -> throw UnsupportedOperationException("Not acceptable type")
        } as T
    else null
