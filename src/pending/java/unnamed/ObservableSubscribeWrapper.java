/*
 * RxJava operator that passes every upstream event to the downstream observer unchanged and hides
 * the upstream Disposable behind its own observer. subscribeUpstream wraps each new observer in an
 * UpstreamObserver. Its onSubscribe stores the upstream when DisposableHelper.k accepts it, and
 * only then hands itself downstream; dispose and isDisposed forward to that stored upstream.
 */
package unnamed;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import io.reactivex.internal.disposables.DisposableHelper;

public final class ObservableSubscribeWrapper<T> extends ObservableWithUpstream<T, T> {

    public static final class UpstreamObserver<T> implements Observer<T>, Disposable {
        public final Observer<? super T> downstream;
        public Disposable upstream;

        public UpstreamObserver(Observer<? super T> observer2) {
            this.downstream = observer2;
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            // The upstream is stored before downstream.onSubscribe runs, so a dispose from inside
            // that call reaches it.
            if (DisposableHelper.k(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public final void dispose() {
            // dispose and isDisposed need onSubscribe to have run first, because upstream is null
            // until then.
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

        @Override
        public final void onError(Throwable th) {
            this.downstream.onError(th);
        }

        @Override
        public final void onNext(T t) {
            this.downstream.onNext(t);
        }
    }

    public ObservableSubscribeWrapper(Observable3 upstream) {
        super(upstream);
    }

    @Override
    public final void subscribeUpstream(Observer<? super T> observer) {
        // Each subscribe creates a fresh wrapper, so no state is shared between subscribers.
        source.subscribe(new UpstreamObserver<>(observer));
    }
}
