/*
 * Turns clicks on one View into an RxJava Observable of Unit. Each subscription installs a
 * listener that emits Unit per click until it is disposed, and disposing it clears the view's
 * click listener.
 */
package unnamed;
import io.reactivex.Observable;
import io.reactivex.Observer;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ViewClickObservable extends Observable<Unit> {
    public final View view;

    public ViewClickObservable(View view) {
        super();
        Intrinsics.checkParameterIsNotNull(view, "view");
        this.view = view;
    }

    @Override
    public final void subscribeActual(Observer<? super Unit> observer) {
        Intrinsics.checkParameterIsNotNull(observer, "observer");
        // If the check fails, the subscription ends here and no listener is attached.
        if (!AppUtils.checkMainThread(observer)) {
            return;
        }

        ClickListenerDisposable listener = new ClickListenerDisposable(this.view, observer);
        // onSubscribe runs before the listener is attached, so the observer holds the disposable
        // before any click can arrive.
        observer.onSubscribe(listener);
        // A View has only one click listener, so a later subscription replaces this one and the
        // earlier observer stops receiving clicks.
        this.view.setOnClickListener(listener);
    }

    public static final class ClickListenerDisposable extends UiThreadDisposable implements View.OnClickListener {
        public final View view;
        public final Observer<? super Unit> observer;

        public ClickListenerDisposable(View view, Observer<? super Unit> observer) {
            super();
            Intrinsics.checkParameterIsNotNull(view, "view");
            Intrinsics.checkParameterIsNotNull(observer, "observer");
            this.view = view;
            this.observer = observer;
        }

        @Override
        public final void onDispose() {
            this.view.setOnClickListener((View.OnClickListener)null);
        }

        @Override
        public final void onClick(View v) {
            Intrinsics.checkParameterIsNotNull(v, "v");
            // Clicks that arrive after disposal are ignored rather than emitted.
            if (!this.unsubscribed.get()) {
                this.observer.onNext(Unit.INSTANCE);
            }
        }
    }
}
