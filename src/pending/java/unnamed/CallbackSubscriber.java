/*
 * Observer for RxJava Single, Observable, Maybe and completion sources. It forwards events to
 * Kotlin function fields and also acts as its own Disposable. The AtomicReference holds at most
 * one upstream Disposable, set once in onSubscribe. dispose swaps in the DISPOSED marker, and a
 * later subscription is disposed at once. onSuccess goes through onNext, so single-value and
 * stream sources both reach onNextAction.
 */
package unnamed;
import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposable;

import io.reactivex.exceptions.ProtocolViolationException;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public class CallbackSubscriber<T> implements SingleObserver<Object>, Observer<Object>, MaybeObserver<Object>, CompletionObserver, Disposable {
    /**
     * Null until the first onSubscribe; then it holds the upstream, or the DISPOSED marker after
     * dispose.
     */
    public final AtomicReference<Disposable> disposable;
    public Function1<? super T, Unit> onNextAction;
    /**
     * Must be assigned before a completion arrives, because onComplete invokes it unconditionally.
     */
    public Function0<Unit> onCompleteAction;

    public CallbackSubscriber() {
        this.disposable = new AtomicReference<>();
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        Intrinsics.checkNotNullParameter(disposable, "d");
        Class cls = getClass();

        AtomicReference<Disposable> reference;
        // compareAndSet succeeds only while the slot is null, so the first subscription wins; the
        // loop retries only when a failed set is followed by a null read.
        do {
            reference = this.disposable;

            if (reference.compareAndSet(null, disposable)) {
                return;
            }
        } while (reference.get() == null);

        // Reached when a Disposable is already stored, and the incoming one is disposed at once.
        disposable.dispose();
        // After dispose, rejecting a new upstream is expected and nothing is reported; otherwise a
        // repeat subscription is reported as a ProtocolViolationException.
        if (reference.get() != DisposableHelper.DISPOSED) {
            String name = cls.getName();
            Errors.report(new ProtocolViolationException(StringConcat.concat("It is not allowed to subscribe with a(n) ", name, " multiple times. Please create a fresh instance of ", name, " and subscribe that to the target source instead.")));
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "data");
        // The single value of a Single or Maybe takes the same path as an Observable item.
        this.onNext(obj);
    }

    @Override
    public final void dispose() {
        // Swaps in the DISPOSED marker and disposes the previous upstream, so any later
        // onSubscribe is disposed without a report.
        DisposableHelper.dispose(this.disposable);
    }

    @Override
    public final boolean isDisposed() {
        return this.disposable.get() == DisposableHelper.DISPOSED;
    }

    @Override
    public final void onComplete() {
        this.onCompleteAction.invoke();
    }

    @Override
    public final void onError(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "e");
        ((ErrorCallbackSubscriber) this).onErrorAction.invoke(th);
    }

    @Override
    public final void onNext(Object obj) {
        Intrinsics.checkNotNullParameter((T) obj, "t");
        // onNextAction must be assigned before the first item arrives.
        this.onNextAction.invoke((T) obj);
    }
}
