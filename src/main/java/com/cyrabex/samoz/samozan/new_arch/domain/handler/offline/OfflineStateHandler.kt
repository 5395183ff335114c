/*
 * Reports offline states to analytics from two sources, ConnectionState callbacks and AppState
 * changes, and maps the same three offline cases to one event code each. Both paths lead into
 * trackEvent, which maps the metadata use case result together with that code into an event for
 * the tracker.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.handler.offline

import android.annotation.SuppressLint
import com.cyrabex.samoz.samozan.domain.usecase.GetSystemMetadata
import io.reactivex.internal.operators.single.SingleMap
import io.reactivex.rxkotlin.subscribeBy
import unnamed.AnalyticsTracker
import unnamed.Callback3
import unnamed.ConnectionState
import unnamed.EventSource
import unnamed.MetadataEntryMapper
import com.cyrabex.samoz.samozan.utils.main.offline.manager.AppState

class OfflineStateHandler(
    private val analytics: AnalyticsTracker,
    private val useCase: GetSystemMetadata
) : Callback3, IOfflineStateHandler {

    /**
     * States that are not offline fall through to Unit, so the use case is not called for them.
     */
    override fun onResult(state: ConnectionState) = when (state) {
        is ConnectionState.OfflineServerError -> trackEvent(eventCode = 503)
        is ConnectionState.OfflineNoInternet -> trackEvent(eventCode = 540)
        is ConnectionState.OfflineTimeout -> trackEvent(eventCode = 510)
        else -> Unit
    }

    /** The app state manager's states: the same three offline states give the same codes. */
    override fun handleState(state: AppState) = when (state) {
        is AppState.OfflineServerError -> trackEvent(eventCode = 503)
        // OfflineNoInternet and OfflineTimeout are matched by equality, while OfflineServerError
        // uses a type check.
        AppState.OfflineNoInternet -> trackEvent(eventCode = 540)
        AppState.OfflineTimeout -> trackEvent(eventCode = 510)
        else -> Unit
    }

    /**
     * Being public, it can send codes beyond the three mapped above, and each call starts a
     * separate subscription whose Disposable is dropped.
     */
    @SuppressLint("CheckResult")
    fun trackEvent(eventCode: Int) {
        // builds the analytics event for the code from the use case result
        SingleMap(useCase.execute(), EventSource(17, MetadataEntryMapper(eventCode)))
            .subscribeBy(
                onError = Throwable::printStackTrace,
                onSuccess = analytics::invoke
            )
    }

}
