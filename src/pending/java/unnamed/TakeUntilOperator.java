/*
 * Maybe that subscribes to an ObservableTakeUntil source and succeeds with its first element,
 * completes empty if the source ends without one, and passes errors on. TakeUntilObserver adapts
 * the Observer callbacks to the MaybeObserver and uses done so that at most one terminal signal
 * reaches downstream. fuseToObservable lets this operator be turned back into an Observable
 * through SingleOperator.
 */
package unnamed;
import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposable;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.operators.observable.ObservableTakeUntil;

public final class TakeUntilOperator<T> extends Maybe<T> implements FuseToObservable<T> {
    public final ObservableTakeUntil source;

    public TakeUntilOperator(ObservableTakeUntil source) {
        this.source = source;
    }

    @Override
    public final Observable<T> fuseToObservable() {
        return new SingleOperator<>(source, false);
    }

    @Override
    public final void subscribeActual(MaybeObserver<? super T> downstream) {
        TakeUntilObserver<T> parent = new TakeUntilObserver<>(downstream);
        this.source.b(parent);
    }

    public static final class TakeUntilObserver<T> implements Observer<T>, Disposable {

        public final MaybeObserver<? super T> downstream;

        public Disposable upstream;

        /**
         * Set once the first element or a terminal signal has been delivered; after that, items
         * and completion are ignored, and errors go to RxJavaPlugins.
         */
        public boolean done;

        public long count;

        public TakeUntilObserver(MaybeObserver<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate rejects a second subscription, so upstream is assigned only once.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void dispose() {
            this.upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override
        public void onComplete() {
            if (!this.done) {
                this.done = true;
                this.downstream.onComplete();
            }
        }

        @Override
        public void onError(Throwable e) {
            if (this.done) {
                // An error after termination cannot go downstream, so it goes to the global
                // RxJavaPlugins handler instead of being lost.
                RxJavaPlugins.onError(e);
            } else {
                this.done = true;
                this.downstream.onError(e);
            }
        }

        @Override
        public void onNext(T t) {
            long count;
            if (this.done)
                return;
            count = this.count;
            // Only the first element is emitted, then the upstream is disposed
            if (count == 0L) {
                this.done = true;
                // Upstream is disposed before onSuccess, so no further items arrive while
                // downstream handles the value.
                this.upstream.dispose();
                this.downstream.onSuccess(t);
                return;
            }
            this.count = count + 1L;
        }
    }
}
