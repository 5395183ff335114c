/*
 * Builds the VLPreferences instance by passing ProxyPreferences.build a private SharedPreferences
 * file called "preferences".
 */
package com.cyrabex.samoz.samozan.di

import android.content.Context
import com.cyrabex.samoz.samozan.scanFace.settings.VLPreferences
import org.koin.core.definition.Definition
import obvivex.ProxyPreferences

internal val StoragePreferencesDefinition: Definition<VLPreferences> = {
    val prefsName = "preferences"
    ProxyPreferences.build(VLPreferences::class.java, get<Context>().getSharedPreferences(prefsName, Context.MODE_PRIVATE))
}
