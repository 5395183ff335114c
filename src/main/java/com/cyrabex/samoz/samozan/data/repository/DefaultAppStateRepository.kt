/*
 * Tracks the app's connection policy, VPN status and session lifecycle, and exposes each as a
 * flow. onAppStarted reads the current VPN state, registers a callback for VPN networks and, in a
 * background coroutine, reads stored lifecycle flags to emit a started or stopped event.
 * onAppStopped stores a stop time, emits an idle event and unregisters the callback. Writes to the
 * lifecycle store happen on the io dispatcher.
 */
package com.cyrabex.samoz.samozan.data.repository

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import java.time.Instant
import java.time.LocalDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppLifecycle
import unnamed.AppStateObserver
import unnamed.BooleanFlag
import unnamed.ConnectionState
import unnamed.DispatcherProvider
import unnamed.FlagPair
import unnamed.HealthApi
import unnamed.LifecycleStore
import unnamed.SessionEvent
import unnamed.ViewModelHost
import unnamed.CommonUtils

class DefaultAppStateRepository(
    context: Context,
    private val servicesChecker: HealthApi,
    private val lifecycleStore: LifecycleStore,
    private val dispatchers: DispatcherProvider,
) : ViewModelHost,
    AppLifecycle,
    AppStateObserver {

    private val connectivityManager: ConnectivityManager =
        context.getSystemService(ConnectivityManager::class.java)

    /**
     * Holds Online(false) until accept supplies a different state.
     */
    private val state = MutableStateFlow<ConnectionState>(ConnectionState.Online(false))

    /**
     * Replays the latest event to new collectors; with DROP_OLDEST, tryEmit and emit never fail or
     * suspend.
     */
    private val events = kotlinx.coroutines.flow.MutableSharedFlow<SessionEvent>(1, 0, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST)

    // Emits whether the network runs over a VPN transport
    private val networkState = kotlinx.coroutines.flow.MutableSharedFlow<BooleanFlag>(1, 0, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST)

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            val capabilities = connectivityManager.getNetworkCapabilities(network)
            // A null capabilities result counts as not VPN.
            val isVpn = capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true
            networkState.tryEmit(BooleanFlag(isVpn))
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            networkState.tryEmit(BooleanFlag(false))
        }
    }

    init {
        CoroutineScope(dispatchers.default).launch(dispatchers.io) {
            lifecycleStore.updateState(true, null)
        }
    }

    var appStarted = false

    override fun reset() {
        appStarted = true
    }

    override fun onAppPaused() {
    }

    override fun getSettings() = state.value

    @SuppressLint("MissingPermission")
    override fun onAppStarted() {
        CoroutineScope(dispatchers.default).launch {
            updateAppLifecycleInfo(LocalDateTime.now())
        }
        // Seeds the VPN flag from the active network at start, so collectors get a value even if
        // no callback fires.
        val activeNetwork = connectivityManager.activeNetwork
        val networkCapabilities = activeNetwork?.let { connectivityManager.getNetworkCapabilities(it) }
        val isVpn = networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true
        networkState.tryEmit(BooleanFlag(isVpn))
        // Default requests include NOT_VPN, so it is removed; otherwise VPN networks could not
        // match.
        val networkRequestBuilder = NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_VPN)
            .removeCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN)
            .build()

        // The same callback object is registered each time, so onAppStopped must run before
        // onAppStarted is called again.
        connectivityManager.registerNetworkCallback(networkRequestBuilder, networkCallback)
    }

    override fun getFlow() = networkState

    override suspend fun checkServicesStatus(): FlagPair {
        // Exceptions from fetchStatus reach the caller unchanged.
        val response = withContext(dispatchers.io) {
            servicesChecker.fetchStatus()
        }
        return FlagPair(response.techWorks, response.income)
    }

    override fun forceUpdateAppLifecycleInfo() {
        appStarted = false
        CoroutineScope(dispatchers.default).launch {
            updateAppLifecycleInfo(LocalDateTime.now())
        }
    }

    override fun getConfig() = events

    override fun getPolicy() = state

    override fun onAppStopped() {
        CoroutineScope(dispatchers.default).launch(dispatchers.io) {
            lifecycleStore.updateState(false, Instant.now().epochSecond)
        }
        // IdleEvent replaces any replayed start or stop event for later collectors.
        events.tryEmit(SessionEvent.IdleEvent.INSTANCE)
        // Expects a prior onAppStarted, since unregistering a callback that was never registered
        // throws.
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }

    /**
     * Returns true only when the value actually changes, e.g. accepting the current state twice
     * gives true then false.
     */
    override fun accept(newState: ConnectionState): Boolean =
        if (newState != state.value) {
            state.value = newState
            true
        } else {
            false
        }

    override fun isReady() = appStarted

    /**
     * Reads both stored flags, rewrites the started flag with a null time, then emits StartedEvent
     * if it was set, or StoppedEvent with the available flag otherwise.
     */
    private suspend fun updateAppLifecycleInfo(time: LocalDateTime) = withContext(dispatchers.io) {
        val isStarted = lifecycleStore.readStarted()
        val isAvailable = lifecycleStore.readAvailable()
        lifecycleStore.updateState(isStarted, null)

        val event = if (isStarted) {
            SessionEvent.TimedEvent.StartedEvent(time)
        } else {
            SessionEvent.TimedEvent.StoppedEvent(
                isAvailable,
                time,
            )
        }
        events.emit(event)
    }
}
