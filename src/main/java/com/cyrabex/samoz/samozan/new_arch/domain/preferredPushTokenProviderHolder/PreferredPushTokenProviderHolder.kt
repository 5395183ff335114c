/*
 * Stores the preferred push token provider as a raw string in the default preferences, and parses
 * it back into a PushTokenProvider each time the property is read.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.preferredPushTokenProviderHolder

import com.cyrabex.samoz.samozan.new_arch.data.PushTokenProvider
import com.cyrabex.samoz.samozan.new_arch.storage.preferences.IPreferencesHandler
import com.cyrabex.samoz.samozan.new_arch.storage.preferences.set

class PreferredPushTokenProviderHolder(private val preferencesHandler: IPreferencesHandler) :
    IPreferredPushTokenProviderHolder {

    override fun setPreferredProvider(providerName: String) {
        // The name is written as given, with no check that it matches a known provider.
        preferencesHandler.getDefaultPreferences()[KEY_PREFERRED_PROVIDER] = providerName
    }

    /**
     * When nothing has been stored, null is passed to PushTokenProvider.fromString, which decides
     * the fallback.
     */
    override val getPreferredProvider: PushTokenProvider
        get() = PushTokenProvider.fromString(
            preferencesHandler.getDefaultPreferences().getString(
                KEY_PREFERRED_PROVIDER,
                null
            )
        )

    companion object {
        private const val KEY_PREFERRED_PROVIDER = "preferredPushTokenProvider"
    }

}
