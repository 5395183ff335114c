/*
 * Adapts plain and result-style lambdas onto the base observer's constructors; errors are only
 * logged through Timber at debug level unless a constructor routes them into the caller's own
 * callback.
 */
package com.cyrabex.samoz.samozan.utils.extensions.rx

import timber.log.Timber

internal class DefaultDisposableObserver<T> : SimpleDisposableObserver<T> {

    override var onError: (Throwable) -> Unit = { Timber.d(it) }

    constructor(onComplete: () -> Unit): super(
            onComplete = onComplete
    )

    /**
     * One callback sees both ends: null on completion, the error on failure.
     */
    constructor(onComplete: (Throwable?) -> Unit): super(
            onComplete = { onComplete(null) }
    ) {
        this.onError = onComplete
    }

    constructor(
            onNext: (T) -> Unit,
            onComplete: () -> Unit
    ): super(
            onNext = onNext,
            onComplete = onComplete
    )

    constructor(
            onNext: (T?, Throwable?) -> Unit,
            onComplete: () -> Unit
    ): super(
            onNext = { onNext(it, null) },
            onComplete = onComplete
    ) {
        this.onError = { onNext(null, it) }
    }
}
