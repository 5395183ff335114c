/*
 * Wraps a Single source so that each outcome first goes to a callback and then downstream. Every
 * subscription gets its own CallbackObserver, which passes the upstream disposable straight
 * through. On success the callback receives (value, null), and on error it receives (null, error).
 * A callback failure turns a success into an error and is added to an existing error.
 */
package unnamed;
import io.reactivex.SingleObserver;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.disposables.Disposable;
import io.reactivex.Single;

import io.reactivex.exceptions.CompositeException;

public final class CallbackSingle<T> extends Single<T> {


    public final SingleSource2 source;


    public final CallbackAdapter callback;


    public CallbackSingle(SingleSource2 aVar, CallbackAdapter callback) {
        this.source = aVar;
        this.callback = callback;
    }

    @Override
    public final void subscribeActual(SingleObserver<? super T> singleObserver) {
        // A new observer per subscriber keeps each downstream separate while the source and
        // callback are shared.
        CallbackObserver callbackObserver = new CallbackObserver(singleObserver);
        source.subscribe(callbackObserver);
    }

    public final class CallbackObserver implements SingleObserver<T> {
        public final SingleObserver<? super T> downstream;

        public CallbackObserver(SingleObserver<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            downstream.onSubscribe(disposable);
        }

        @Override
        public final void onError(Throwable throwable) {
            // If the callback fails while handling an error, downstream gets a CompositeException
            // holding both the original error and the callback's failure.
            try {
                ((FunctionDispatcher) callback.target).invoke(null, throwable);
            } catch (Throwable t) {
                // Fatal throwables are rethrown here instead of being wrapped.
                Exceptions.throwIfFatal(t);
                throwable = new CompositeException(throwable, t);
            }
            downstream.onError(throwable);
        }

        @Override
        public final void onSuccess(T t) {

            SingleObserver<? super T> singleObserver = downstream;
            // If the callback throws, the value is dropped and downstream gets that exception
            // through onError instead.
            try {
                ((FunctionDispatcher) callback.target).invoke(t, null);
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                singleObserver.onError(e);
                return;
            }
            singleObserver.onSuccess(t);
        }
    }
}
