/*
 * Completable that finishes at once for every subscriber: it hands over a no-op disposable, then
 * signals completion, and never an error.
 */
package unnamed;
import io.reactivex.Completable;

import io.reactivex.internal.disposables.EmptyDisposable;

public final class EmptyCompletable extends Completable {
    public static final EmptyCompletable INSTANCE = new EmptyCompletable();

    @Override
    public final void subscribeActual(CompletableObserver completableObserver) {
        // onSubscribe comes before onComplete, as the observer protocol requires.
        completableObserver.onSubscribe(EmptyDisposable.INSTANCE);
        completableObserver.onComplete();
    }
}
