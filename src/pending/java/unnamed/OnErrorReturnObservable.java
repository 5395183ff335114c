/*
 * RxJava operator that replaces an upstream error with one fallback value. OnErrorReturnObserver
 * passes items and completion straight downstream; on error it asks valueSupplier for a fallback,
 * emits it and completes. subscribeActual wraps each downstream observer in a new
 * OnErrorReturnObserver subscribed to source, so each subscription keeps its own upstream
 * Disposable, to which dispose and isDisposed delegate.
 */
package unnamed;
import io.reactivex.Observable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.disposables.DisposableHelper;

public final class OnErrorReturnObservable<T> extends AbstractObservable<T, T> {

    public final io.reactivex.functions.Function<? super Throwable, ? extends T> valueSupplier;

    public static final class OnErrorReturnObserver<T> implements Observer<T>, Disposable {

        public final Observer<? super T> downstream;

        public final io.reactivex.functions.Function<? super Throwable, ? extends T> valueSupplier;

        public Disposable upstream;

        public OnErrorReturnObserver(Observer<? super T> observer2, io.reactivex.functions.Function<? super Throwable, ? extends T> function) {
            this.downstream = observer2;
            this.valueSupplier = function;
        }

        @Override
        public final void dispose() {
            // This requires that onSubscribe has already stored upstream; before that, upstream is
            // null.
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
            Object obj;
            Observer<? super T> observer2 = this.downstream;
            try {
                obj = this.valueSupplier.apply(th);
            } catch (Throwable th2) {
                // A fatal error is rethrown. Otherwise downstream receives a CompositeException
                // holding both the original error and the supplier's error.
                Exceptions.throwIfFatal(th2);
                observer2.onError(new CompositeException(th, th2));
                return;
            }
            // RxJava streams may not carry null, so a null fallback becomes a NullPointerException
            // whose cause is the original error.
            if (obj == null) {
                NullPointerException nullPointerException = new NullPointerException("The supplied value is null");
                nullPointerException.initCause(th);
                observer2.onError(nullPointerException);
                return;
            }
            // The fallback ends the stream with one onNext followed by onComplete. For example, a
            // supplier returning 0 turns items 1, 2 and then an error into 1, 2, 0 and completion.
            observer2.onNext((T) obj);
            observer2.onComplete();
        }

        @Override
        public final void onNext(T t) {
            this.downstream.onNext(t);
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            // Only when DisposableHelper.k accepts the new disposable is it stored and this
            // observer passed downstream as its Disposable.
            if (DisposableHelper.k(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }
    }

    public OnErrorReturnObservable(Observable observable2, io.reactivex.functions.Function callback4) {
        super(observable2);
        this.valueSupplier = callback4;
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer2) {
        this.source.subscribe(new OnErrorReturnObserver(observer2, this.valueSupplier));
    }
}
