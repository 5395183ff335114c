/*
 * Turns configuration callbacks into a Maybe. Subscribing to maybeConfigured captures the emitter.
 * onConfigured then emits the flag, and onCancel completes without a value.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.softpos.checkAccountObserver

import io.reactivex.Maybe
import io.reactivex.MaybeEmitter

class SoftposCheckAccountObserver : ISoftposCheckAccountObserver {
    /**
     * This stays null until the Maybe is subscribed, so callbacks that arrive earlier do nothing.
     * Each new subscription overwrites the previous emitter.
     */
    private var emitter: MaybeEmitter<Boolean>? = null

    override fun maybeConfigured() = Maybe.create<Boolean> {
        emitter = it
    }

    override fun onConfigured(isSuccess: Boolean) {
        emitter?.onSuccess(isSuccess)
    }

    override fun onCancel() {
        emitter?.onComplete()
    }
}
