/*
 * Turns a Single into a Maybe that keeps the success value only when the predicate accepts it.
 * Each subscription wraps the downstream MaybeObserver in a FilterObserver and subscribes that to
 * the source. The FilterObserver is also the Disposable the downstream receives, so disposing
 * downstream disposes the source subscription.
 */
package unnamed;
import io.reactivex.Maybe;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.SingleSource;
import io.reactivex.SingleObserver;
import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposable;

import io.reactivex.internal.disposables.DisposableHelper;

public final class SingleFilter<T> extends Maybe<T> {

    public final SingleSource source;
    public final Predicate<? super T> predicate;

    public SingleFilter(SingleSource source, Predicate predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public final void subscribeActual(MaybeObserver<? super T> observer) {
        FilterObserver filterObserver = new FilterObserver<>(observer, this.predicate);
        this.source.subscribe(filterObserver);
    }

    public static final class FilterObserver<T> implements SingleObserver<T>, Disposable {

        public Disposable upstream;
        public final MaybeObserver<? super T> downstream;
        public final Predicate<? super T> predicate;

        public FilterObserver(MaybeObserver<? super T> downstream, Predicate<? super T> predicate) {
            this.downstream = downstream;
            this.predicate = predicate;
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            // validate refuses a second subscription: if upstream is already set, the new
            // disposable is disposed, an error is reported to RxJavaPlugins, and downstream is not
            // notified again.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public final void dispose() {
            Disposable current = this.upstream;
            // upstream is set to DISPOSED before the old one is disposed, so isDisposed reports
            // true from then on.
            this.upstream = DisposableHelper.DISPOSED;
            current.dispose();
        }

        @Override
        public final boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override
        public final void onError(Throwable e) {
            this.downstream.onError(e);
        }

        @Override
        public final void onSuccess(T value) {
            MaybeObserver<? super T> observer = this.downstream;

            boolean pass;

            try {
                // A predicate that throws turns the success into onError; throwIfFatal rethrows
                // fatal errors instead.
                pass = predicate.test(value);
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                observer.onError(e);
                return;
            }

            if (pass) {
                observer.onSuccess(value);
                return;
            }
            // A rejected value ends the Maybe empty; with predicate x > 0, a success of -1
            // produces onComplete and no onSuccess.
            observer.onComplete();
        }
    }

}
