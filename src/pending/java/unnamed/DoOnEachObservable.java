/*
 * Wraps an upstream source so that side-effect callbacks run for each value, error and completion
 * before the signal goes downstream, and an after-terminate action runs after either terminal
 * signal. Each subscription creates one DoOnEachObserver for its downstream observer. That
 * observer's done flag keeps any signal after the first terminal one from reaching the callbacks
 * or downstream.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.disposables.DisposableHelper;

public final class DoOnEachObservable<T> extends z<T, T> {

    public final l1 onCompleteAction;
    public final Nl<? super Throwable> onErrorAction;
    public final Nl<? super T> onNextAction;
    public final yz.g scheduler;

    public DoOnEachObservable(WT observable, Nl onNextAction, Nl onErrorAction, l1 onCompleteAction) {
        super(observable);
        this.onNextAction = onNextAction;
        this.onErrorAction = onErrorAction;
        this.onCompleteAction = onCompleteAction;
        // The static yz.c is what each observer runs as its after-terminate action.
        scheduler = yz.c;
    }

    @Override
    public final void v(vU<? super T> observer) {
        a_4.b(new DoOnEachObserver<>(observer, onNextAction, onErrorAction, onCompleteAction, scheduler));
    }

    public static final class DoOnEachObserver<T> implements vU<T>, Mp {

        public boolean done;
        public final vU<? super T> downstream;
        public final l1 onAfterTerminate;
        public final l1 onCompleteAction;
        public final Nl<? super Throwable> onErrorConsumer;
        public final Nl<? super T> onNextConsumer;
        public Mp upstream;

        public DoOnEachObserver(vU downstream, Nl onNextConsumer, Nl onErrorConsumer, l1 onCompleteAction, yz.g onAfterTerminate) {
            this.downstream = downstream;
            this.onNextConsumer = onNextConsumer;
            this.onErrorConsumer = onErrorConsumer;
            this.onCompleteAction = onCompleteAction;
            this.onAfterTerminate = onAfterTerminate;
        }

        @Override
        public final void a(Mp d) {
            if (DisposableHelper.k(upstream, d)) {
                // upstream is stored before downstream receives this observer, so a dispose or
                // state check made from downstream's handler already finds it.
                upstream = d;
                downstream.a(this);
            }
        }

        @Override
        public final void c() {
            upstream.c();
        }

        @Override
        public final boolean f() {
            return upstream.f();
        }

        @Override
        public final void onNext(T t) {
            if (done) {
                return;
            }
            try {
                // If the value callback throws, upstream is disposed, the failure becomes the
                // error signal and the value is not passed on.
                onNextConsumer.accept(t);
            } catch (Throwable e) {
                qt.K(e);
                upstream.c();
                onError(e);
                return;
            }
            downstream.onNext(t);
        }

        @Override
        public final void onError(Throwable t) {
            // An error arriving after termination goes to H60.b instead of downstream.
            if (done) {
                H60.b(t);
                return;
            }
            done = true;
            try {
                onErrorConsumer.accept(t);
            } catch (Throwable e) {
                qt.K(e);
                // When the error callback throws, its failure and the original error are merged
                // into a CompositeException, original first.
                t = new CompositeException(t, e);
            }
            downstream.onError(t);
            try {
                // Downstream has already terminated, so a failure of the after-terminate action
                // goes to H60.b instead.
                onAfterTerminate.run();
            } catch (Throwable e) {
                qt.K(e);
                H60.b(e);
            }
        }

        @Override
        public final void onComplete() {
            if (done) {
                return;
            }
            try {
                onCompleteAction.run();
            } catch (Throwable e) {
                qt.K(e);
                onError(e);
                return;
            }
            // done is set only after the completion action succeeds, so if that action throws,
            // onError still runs and delivers the failure downstream.
            done = true;
            downstream.onComplete();
            try {
                onAfterTerminate.run();
            } catch (Throwable e) {
                qt.K(e);
                H60.b(e);
            }
        }
    }
}
