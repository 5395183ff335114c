package com.cyrabex.samoz.samozan.utils.extensions.rx

/**
 * A [DisposableObserver] whose events go to the given callbacks. A subclass may replace
 * [onError]; by default an error is dropped.
 */
open class SimpleDisposableObserver<T>(
        private val onNext: (T) -> Unit = {},
        private val onComplete: () -> Unit = {}
) : DisposableObserver<T>() {

    open var onError: (Throwable) -> Unit = {}

    override fun onNext(value: T & Any) {
        onNext.invoke(value)
    }

    override fun onError(error: Throwable) {
        onError.invoke(error)
    }

    override fun onComplete() {
        onComplete.invoke()
    }
}
