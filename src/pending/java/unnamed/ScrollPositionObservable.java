/*
 * Turns scroll events of one RecyclerView into a stream of item positions. Subscribing off the
 * main thread gives the observer a disposable and then an IllegalStateException. On the main
 * thread, a ScrollListenerDisposable is created and handed to the observer, and its listener is
 * then passed to recyclerView.j. Each onScrolled call, until disposal, reads P0() from a
 * LinearLayoutManager and emits the value only when it is not -1 and differs from the last emitted
 * one. Disposal removes the listener from the view's t0 list when that list exists.
 */
package unnamed;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.internal.functions.Functions;

import android.os.Looper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class ScrollPositionObservable extends Observable<Integer> {

    public final RecyclerView recyclerView;

    public ScrollPositionObservable(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public final void subscribeActual(Observer<? super Integer> observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        // The main thread is detected by comparing the current thread's Looper with the main
        // Looper.
        if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            // The Rx contract needs onSubscribe before onError, so a no-op disposable is sent
            // first.
            observer.onSubscribe(io.reactivex.disposables.Disposables.fromRunnable(Functions.EMPTY_RUNNABLE));
            observer.onError(new IllegalStateException(ViewInsetsHelper.concat("Expected to be called on the main thread but was ", Thread.currentThread().getName())));
            return;
        }
        RecyclerView recyclerView;
        ScrollListenerDisposable disposable = new ScrollListenerDisposable(recyclerView = this.recyclerView, observer);
        // The observer gets the disposable before the listener is passed on, so it can dispose
        // before any position arrives.
        observer.onSubscribe(disposable);
        recyclerView.j(disposable.scrollListener);
    }

    public static final class ScrollListenerDisposable extends MainThreadDisposable {

        public final RecyclerView view;
        public final RecyclerView.OnScrollListener scrollListener;
        public int lastPosition;

        public ScrollListenerDisposable(RecyclerView view, Observer<? super Integer> observer) {
            super();
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(observer, "observer");
            this.view = view;
            // Starting at -1 means the first valid position is always emitted.
            this.lastPosition = -1;
            this.scrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public final void onScrolled(RecyclerView recyclerViewx, int dx, int dy) {
                    ScrollListenerDisposable disposable = ScrollListenerDisposable.this;
                    // Scroll callbacks that arrive after disposal are ignored.
                    if (!disposable.disposed.get()) {
                        RecyclerView.LayoutManager layoutManager = recyclerViewx.getLayoutManager();
                        LinearLayoutManager manager;
                        if (layoutManager instanceof LinearLayoutManager) {
                            manager = (LinearLayoutManager) layoutManager;
                        } else {
                            manager = null;
                        }
                        Observer<? super Integer> target = observer;
                        if (manager == null) {
                            // Any layout manager that is not a LinearLayoutManager, or a missing
                            // one, is reported as an error instead of a position.
                            target.onError(new IllegalStateException("Only LinearLayoutManager supported yet"));
                            return;
                        }
                        int position = manager.P0();
                        // Repeats and -1 are filtered out: reported positions 3, 3, -1, 4 emit
                        // only 3 and 4.
                        if (disposable.lastPosition != position && position != -1) {
                            disposable.lastPosition = position;
                            target.onNext(position);
                        }
                    }
                }
            };
        }

        @Override
        public final void onDispose() {
            ArrayList listeners = view.t0;
            // If the view has no t0 list, there is nothing to remove.
            if (listeners != null) {
                listeners.remove(this.scrollListener);
            }
        }
    }
}
