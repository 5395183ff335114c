/*
 * Observable that emits Unit each time the user pulls a SwipeRefreshLayout to refresh. Each
 * subscription on the main thread sets a listener on the layout, and disposing that subscription
 * removes the listener again.
 */
package unnamed;
import io.reactivex.Observer;
import io.reactivex.Observable;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class SwipeRefreshObservable extends Observable<Unit> {
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Serves as both the refresh listener and the subscriber's Disposable, so disposing the
     * subscription runs onDispose.
     */
    public static final class SwipeRefreshListener extends UiThreadDisposable implements SwipeRefreshLayout.OnRefreshListener {
        public final Observer<? super Unit> observer;
        public final SwipeRefreshLayout view;

        public SwipeRefreshListener(SwipeRefreshLayout view, Observer<? super Unit> observer) {
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(observer, "observer");
            this.view = view;
            this.observer = observer;
        }

        @Override
        public final void onRefresh() {
            // Refreshes that arrive after disposal are dropped, even if the listener is still
            // attached.
            if (!this.disposed.get()) {
                this.observer.onNext(Unit.INSTANCE);
            }
        }

        @Override
        public final void onDispose() {
            // SwipeRefreshLayout holds a single listener, so this clears whichever one is set at
            // that moment.
            this.view.setOnRefreshListener(null);
        }
    }

    public SwipeRefreshObservable(SwipeRefreshLayout view) {
        this.refreshLayout = view;
    }

    @Override
    public final void subscribeActual(Observer<? super Unit> observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        // The listener is created and attached only on the main thread; otherwise nothing is set
        // up here.
        if (AppUtils.checkMainThread(observer)) {
            SwipeRefreshListener swipeRefreshListener = new SwipeRefreshListener(this.refreshLayout, observer);
            // onSubscribe comes before the listener is attached, so the observer holds its
            // Disposable before any refresh can reach it.
            observer.onSubscribe(swipeRefreshListener);
            // Replaces any listener set earlier, since the layout keeps only one.
            this.refreshLayout.setOnRefreshListener(swipeRefreshListener);
        }
    }
}
