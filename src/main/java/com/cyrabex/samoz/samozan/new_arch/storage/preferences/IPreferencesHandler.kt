/*
 * Gives access to the app's default and named SharedPreferences, with a generic setValue into the
 * default ones and a whole-file clear.
 */
package com.cyrabex.samoz.samozan.new_arch.storage.preferences

import android.content.SharedPreferences

interface IPreferencesHandler {
    fun setValue(key: String, value: Any?)

    fun getDefaultPreferences(): SharedPreferences

    fun getNamedPreferences(name: String): SharedPreferences

    fun clearNamedPreferences(name: String)
}
