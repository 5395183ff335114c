/*
 * Forwards each result given to onEvent into a relay and exposes that relay to subscribers as a
 * read-only stream.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.softpos.eventsObserver

import com.cyrabex.samoz.samozan.new_arch.domain.softpos.SoftposOperationResult
import com.jakewharton.rxrelay2.PublishRelay

import io.reactivex.Observable

class SoftposEventsObserver: ISoftposEventsObserver {
    /**
     * A PublishRelay keeps no past values and never terminates, so subscribers see only results
     * that arrive after they subscribe.
     */
    private val eventsRelay = PublishRelay.create<SoftposOperationResult>()
    override fun onEvent(result: SoftposOperationResult) {
        eventsRelay.accept(result)
    }

    override val observable: Observable<SoftposOperationResult> = eventsRelay.hide()
}
