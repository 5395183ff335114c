package com.cyrabex.samoz.samozan.utils.extensions.rx

import io.reactivex.CompletableObserver
import io.reactivex.MaybeObserver
import io.reactivex.Observer
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import io.reactivex.internal.disposables.DisposableHelper
import io.reactivex.internal.util.EndConsumerHelper
import java.util.concurrent.atomic.AtomicReference

/**
 * A [Disposable] [CompletableObserver], [MaybeObserver], [SingleObserver], and [Observer]
 * which already implements the resource-management (disposable) part,
 * so one observer can be used for any of these sources.
 *
 * A success value is delivered to [onNext].
 *
 * @param <T> the type of value the source will emit.
 */
abstract class DisposableObserver<T>:
        SingleObserver<T>,
        Observer<T>,
        MaybeObserver<T>,
        CompletableObserver,
        Disposable {

        private val disposableReference: AtomicReference<Disposable> = AtomicReference()

        /**
         * Single and Maybe successes go through onNext, so one handler serves every source type.
         */
        final override fun onSuccess(data: T & Any) {
                onNext(data)
        }

        final override fun onSubscribe(d: Disposable) {
                // A second onSubscribe disposes the new upstream and is reported as a double
                // subscription.
                EndConsumerHelper.setOnce(disposableReference, d, javaClass)
        }

        final override fun isDisposed(): Boolean {
                // False both before onSubscribe and while a live upstream is held.
                return disposableReference.get() === DisposableHelper.DISPOSED
        }

        final override fun dispose() {
                // Idempotent. If called before onSubscribe, it marks the reference so the later
                // upstream is disposed on arrival.
                DisposableHelper.dispose(disposableReference)
        }
}
