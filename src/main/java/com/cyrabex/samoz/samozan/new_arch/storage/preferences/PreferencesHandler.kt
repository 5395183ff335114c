/*
 * Implements IPreferencesHandler over an Android Context, fetching the preferences on each call
 * rather than caching them.
 */
package com.cyrabex.samoz.samozan.new_arch.storage.preferences

import android.content.Context
import android.content.SharedPreferences

import androidx.core.content.edit
import androidx.preference.PreferenceManager

class PreferencesHandler(private val context: Context) : IPreferencesHandler {

    /**
     * Dispatches on the value's runtime type through the SharedPreferences.set operator.
     * Unsupported types throw UnsupportedOperationException.
     */
    override fun setValue(key: String, value: Any?) {
        getDefaultPreferences().set(key, value)
    }

    override fun getDefaultPreferences(): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * MODE_PRIVATE keeps the file readable only by this app.
     */
    override fun getNamedPreferences(name: String): SharedPreferences =
        context.getSharedPreferences(name, Context.MODE_PRIVATE)

    override fun clearNamedPreferences(name: String) {
        // commit = true writes synchronously, so the clear has reached disk before this returns.
        getNamedPreferences(name).edit(commit = true) { clear() }
    }
}
