/*
 * Contract for a softpos event channel: results passed to onEvent are expected to come out of
 * observable.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.softpos.eventsObserver

import com.cyrabex.samoz.samozan.new_arch.domain.softpos.SoftposOperationResult

import io.reactivex.Observable

interface ISoftposEventsObserver {
    fun onEvent(result: SoftposOperationResult)

    val observable: Observable<SoftposOperationResult>
}
