/*
 * Defines how the preferred push token provider is read and set by name.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.preferredPushTokenProviderHolder

import com.cyrabex.samoz.samozan.new_arch.data.PushTokenProvider

interface IPreferredPushTokenProviderHolder {

    val getPreferredProvider: PushTokenProvider

    fun setPreferredProvider(providerName: String)

}
