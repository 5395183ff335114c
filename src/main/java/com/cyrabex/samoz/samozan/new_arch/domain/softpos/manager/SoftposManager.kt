/*
 * Holds the latest softpos config and registers one broadcast receiver whose results flow into the
 * injected events observer. setConfig should run before registerReceiver, because the intent
 * filter is built only at registration and a later config does not change it. isRegistered makes
 * repeated register or unregister calls do nothing.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.softpos.manager

import android.content.Context
import android.content.IntentFilter
import androidx.core.content.ContextCompat

import com.cyrabex.samoz.samozan.new_arch.data.responses.SoftposConfigResponse
import com.cyrabex.samoz.samozan.new_arch.data.responses.SoftposServiceItemResponse
import com.cyrabex.samoz.samozan.new_arch.domain.softpos.SoftposEventsBroadcastReceiver
import com.cyrabex.samoz.samozan.new_arch.domain.softpos.eventsObserver.ISoftposEventsObserver

class SoftposManager(private val softposEventsObserver: ISoftposEventsObserver) : ISoftposManager {
    private var isAvailable = false
    private val services = ArrayList<SoftposServiceItemResponse>()
    private val softposReceiver = SoftposEventsBroadcastReceiver()
    private var isRegistered = false


    override fun setConfig(config: SoftposConfigResponse) {
        isAvailable = config.available
        services.clear()
        services.addAll(config.services)
    }

    /**
     * Returns the stored list only when the config marked softpos available. Otherwise it returns
     * an empty list, which makes registerReceiver register a filter with no actions.
     */
    override val availableServices: List<SoftposServiceItemResponse>
        get() = if (isAvailable) services else emptyList()

    override fun registerReceiver(context: Context) {
        // Returning early avoids registering the receiver twice, but it also means a newer config
        // is ignored until unregisterReceiver runs.
        if (isRegistered) return
        val filter = IntentFilter()

        // Each service adds a payment action and an account-check action, so three services give
        // six actions.
        availableServices.forEach {
            filter.addAction(SoftposEventsBroadcastReceiver.getPaymentActionNotification(it))
            filter.addAction(SoftposEventsBroadcastReceiver.getCheckAccountActionNotification(it))
        }

        // The results come from the bank's app, another app: Android 14 takes them only to a receiver said to be exported.
        ContextCompat.registerReceiver(context, softposReceiver, filter, ContextCompat.RECEIVER_EXPORTED)
        isRegistered = true
        // The observer is attached only after registration succeeds, and unregisterReceiver
        // detaches it again.
        softposReceiver.attachObserver(softposEventsObserver)
    }

    override fun unregisterReceiver(context: Context) {
        if (!isRegistered) return
        context.unregisterReceiver(softposReceiver)
        isRegistered = false
        softposReceiver.detachObserver()
    }
}
