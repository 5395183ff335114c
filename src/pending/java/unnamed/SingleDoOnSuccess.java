/*
 * Single operator that runs a consumer on each success value before passing that value downstream.
 * Subscribing wraps the downstream observer and subscribes the wrapper to source; subscription and
 * error signals pass through unchanged.
 */
package unnamed;
import io.reactivex.functions.Consumer;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public final class SingleDoOnSuccess<T> extends RetryPolicy2<T> {

    public final Consumer<? super T> onSuccessConsumer;

    public final RetryPolicy2 source;

    public SingleDoOnSuccess(RetryPolicy2 source, Consumer onSuccessConsumer) {
        this.source = source;
        this.onSuccessConsumer = onSuccessConsumer;
    }

    /**
     * Inner rather than static, so it can read the enclosing onSuccessConsumer.
     */
    public final class DoOnSuccessObserver implements SingleObserver<T> {

        public final SingleObserver<? super T> downstream;

        public DoOnSuccessObserver(SingleObserver<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            downstream.onSubscribe(disposable);
        }

        @Override
        public final void onError(Throwable th) {
            downstream.onError(th);
        }

        @Override
        public final void onSuccess(T t) {
            SingleObserver observer = downstream;
            // If the consumer throws, downstream gets onError with that exception instead of
            // onSuccess; throwIfFatal rethrows fatal errors such as VirtualMachineError rather
            // than routing them to onError.
            try {
                onSuccessConsumer.accept(t);
            } catch (Throwable e) {
                io.reactivex.exceptions.Exceptions.throwIfFatal(e);
                observer.onError(e);
                return;
            }
            observer.onSuccess(t);
        }
    }

    @Override
    public final void subscribeActual(SingleObserver<? super T> observer) {
        DoOnSuccessObserver successObserver = new DoOnSuccessObserver(observer);
        source.subscribe(successObserver);
    }
}
