/*
 * Observable operator that passes every item downstream and then tests it against the fixed
 * predicate PresentationModel.a.a. The first item that passes ends the stream: upstream is
 * disposed and downstream completes. The done flag makes sure only one terminal event reaches
 * downstream. A predicate that throws disposes upstream and fails the stream.
 */
package unnamed;
import io.reactivex.functions.Predicate;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import io.reactivex.internal.disposables.DisposableHelper;

import me.soldavio.rxpm.PresentationModel;

public final class FilteredObservable2<T> extends UpstreamObservable<T, T> {

    public final PresentationModel.a predicate;

    public FilteredObservable2(ObservableSource2 source) {
        super(source);
        this.predicate = PresentationModel.a.a;
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        FilterObserver filterObserver = new FilterObserver<>(observer, this.predicate);
        this.source.subscribe(filterObserver);
    }

    public static final class FilterObserver<T> implements Observer<T>, Disposable {

        public final Observer<? super T> downstream;
        public final Predicate<? super T> predicate;
        public boolean done;
        public Disposable upstream;

        public FilterObserver(Observer downstream, PresentationModel.a predicate) {
            this.downstream = downstream;
            this.predicate = predicate;
        }

        @Override
        public final void onSubscribe(Disposable upstream) {
            // DisposableHelper.validate rejects a second onSubscribe, and that one is not
            // forwarded.
            if (DisposableHelper.validate(this.upstream, upstream)) {
                this.upstream = upstream;
                // Downstream receives this observer as its disposable, so its dispose calls reach
                // upstream.
                this.downstream.onSubscribe(this);
            }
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
            if (!done) {
                done = true;
                this.downstream.onComplete();
            }
        }

        @Override
        public final void onError(Throwable throwable) {
            if (!this.done) {
                this.done = true;
                this.downstream.onError(throwable);
            } else {
                // After a terminal event, a late error cannot go downstream, so it is routed to
                // Errors.onError.
                Errors.onError(throwable);
            }
        }

        @Override
        public final void onNext(T obj) {
            if (this.done) {
                return;
            }
            Observer<? super T> observer = this.downstream;
            // The item is emitted before the test, so the matching item is delivered too. For
            // items 1, 2, 3 with a predicate that matches 2, downstream gets 1 and 2, then
            // onComplete.
            observer.onNext(obj);
            try {
                if (!this.predicate.test(obj)) {
                    return;
                }
            } catch (Throwable throwable) {
                // By this point the item has already gone downstream; upstream is stopped before
                // the error is reported.
                Exceptions.throwIfFatal(throwable);
                this.upstream.dispose();
                onError(throwable);
                return;
            }
            // done is set before disposing, so any event upstream still sends is dropped.
            this.done = true;
            this.upstream.dispose();
            observer.onComplete();
        }
    }
}
