/*
 * Turns a single-value source into a completion-only one: each subscription wraps the downstream
 * observer in an adapter that forwards the subscribe and error signals unchanged and turns success
 * into completion.
 */
package unnamed;
import io.reactivex.SingleObserver;

public final class SingleToCompletable<T> extends CompletableBase {

    public final SingleBase source;

    public SingleToCompletable(SingleBase source) {
        this.source = source;
    }

    @Override
    public final void subscribeActual(CompletionObserver s) {
        CompletableObserverAdapter<T> adapter = new CompletableObserverAdapter(s);
        // Each downstream subscriber starts its own upstream subscription.
        source.subscribe(adapter);
    }

    // Completes the observer once the single succeeds, dropping the value.
    public static final class CompletableObserverAdapter<T> implements SingleObserver<T> {

        public final CompletionObserver observer;

        public CompletableObserverAdapter(CompletionObserver observer) {
            this.observer = observer;
        }

        @Override
        public final void onSubscribe(DisposeHandle d) {
            // The source's handle is passed through as is, so downstream holds the same handle.
            observer.onSubscribe(d);
        }

        @Override
        public final void onError(Throwable e) {
            observer.onError(e);
        }

        @Override
        public final void onSuccess(T t) {
            observer.onComplete();
        }
    }

}
