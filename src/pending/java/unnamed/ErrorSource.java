/*
 * Reactive source that fails at once: each subscriber gets an empty disposable, then the stored
 * error, and no items.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

public final class ErrorSource<T> extends ReactiveSource<T> {
    public final Throwable error;

    public ErrorSource(Throwable th) {
        this.error = th;
    }

    @Override
    public final void subscribeActual(SourceObserver<? super T> observer) {
        observer.onSubscribe(EmptyDisposable.INSTANCE);
        observer.onError(this.error);
    }
}
