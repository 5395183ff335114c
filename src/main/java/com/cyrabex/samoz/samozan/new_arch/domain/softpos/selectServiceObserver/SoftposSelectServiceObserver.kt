/*
 * Turns service-selection callbacks into a Maybe. Subscribing to maybeService captures the
 * emitter. onSelect then emits the chosen service, and onCancel completes empty.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.softpos.selectServiceObserver

import com.cyrabex.samoz.samozan.new_arch.data.SoftposService

import io.reactivex.Maybe
import io.reactivex.MaybeEmitter

class SoftposSelectServiceObserver : ISoftposSelectServiceObserver {
    /**
     * Only the most recent subscriber's emitter is kept, and calls made before any subscription
     * are ignored.
     */
    private var emitter: MaybeEmitter<SoftposService>? = null

    override fun maybeService() = Maybe.create<SoftposService> {
        emitter = it
    }

    override fun onSelect(service: SoftposService) {
        emitter?.onSuccess(service)
    }

    override fun onCancel() {
        emitter?.onComplete()
    }
}
