/*
 * An Observable with two modes, chosen by kind. Mode 0 holds a JustValue whose value should be a
 * Throwable, and on each subscription that throwable, or any failure while reading it, is passed
 * to EmptyDisposable.g with the observer. Every other mode subscribes the observer to the held
 * ObservableSource as it is.
 */
package unnamed;
import io.reactivex.ObservableSource;
import io.reactivex.internal.functions.Functions;

import io.reactivex.internal.disposables.EmptyDisposable;

public final class SubscribeSourceObservable extends Observable {
    /**
     * 0 selects the error mode; any other value forwards to the held source.
     */
    public final int kind;

    public final Object source;

    public SubscribeSourceObservable(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final void subscribeActual(Observer observer) {
        switch (this.kind) {
            case 0: {
                Throwable error;
                // A null value, or a value that is not a Throwable, throws here, and the caught
                // throwable is reported instead.
                try {
                    Object value = ((Functions.JustValue) this.source).value;
                    Preconditions2.checkNotNull(value, "Callable returned null throwable. Null values are generally not allowed in 2.x operators and sources.");
                    error = (Throwable) value;
                } catch (Throwable th) {
                    error = th;
                    Exceptions.K(error);
                }
                EmptyDisposable.g(error, observer);
                return;
            }
            default:
                ((ObservableSource) this.source).subscribe(observer);
                return;
        }
    }
}
