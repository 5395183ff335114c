/*
 * Wraps a Maybe source so that errors can become plain completion. Each subscriber gets an
 * ErrorFilterObserver that forwards success and completion unchanged and tests every error against
 * a predicate. The constructor fixes that predicate to alwaysTrue, so every upstream error reaches
 * the subscriber as onComplete.
 */
package unnamed;
import io.reactivex.functions.Predicate;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.disposables.DisposableHelper;

public final class ErrorFilterObservable<T> extends UpstreamObservable<T, T> {
    public final io.reactivex.functions.Predicate errorPredicate;

    public ErrorFilterObservable(MaybeSource maybeSource) {
        super(maybeSource);
        this.errorPredicate = Functions.alwaysTrue();
    }

    @Override
    public final void subscribeActual(MaybeObserver<? super T> observer) {
        // A fresh observer is built for each subscription, so subscribers share nothing except the
        // predicate.
        this.source.subscribe(new ErrorFilterObserver(observer, this.errorPredicate));
    }

    public static final class ErrorFilterObserver<T> implements MaybeObserver<T>, Disposable {
        public final MaybeObserver<? super T> downstream;
        public final Predicate<? super Throwable> predicate;
        /**
         * Assigned once in onSubscribe; dispose and isDisposed assume that call has already
         * happened.
         */
        public Disposable upstream;

        public ErrorFilterObserver(MaybeObserver<? super T> observer, io.reactivex.functions.Predicate predicate) {
            this.downstream = observer;
            this.predicate = predicate;
        }

        @Override
        public final void dispose() {
            this.upstream.dispose();
        }

        @Override
        public final boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override
        public final void onComplete() {
            this.downstream.onComplete();
        }

        /**
         * If the predicate throws, a fatal error is rethrown; otherwise the original error and the
         * predicate's error go downstream together in a CompositeException. A true result turns
         * the error into onComplete, and false passes it on unchanged.
         */
        @Override
        public final void onError(Throwable th) {
            MaybeObserver<? super T> observer = this.downstream;
            boolean test;
            try {
                test = this.predicate.test(th);
            } catch (Throwable th2) {
                Exceptions.throwIfFatal(th2);
                observer.onError(new CompositeException(th, th2));
                return;
            }
            if (test) {
                observer.onComplete();
                return;
            }
            observer.onError(th);
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            // validate rejects a null or second Disposable and disposes the newcomer, so
            // downstream receives onSubscribe only once.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public final void onSuccess(T t) {
            this.downstream.onSuccess(t);
        }
    }
}
