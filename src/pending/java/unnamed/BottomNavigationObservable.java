/*
 * Turns item selections on a BottomNavigationView into a stream of menu item ids. Subscribing on
 * the main thread installs one NavigationListener as both the selected and reselected listener and
 * hands it to the observer as its Disposable; disposing it clears both listeners from the view.
 * Subscribing from any other thread delivers an immediate IllegalStateException instead. The
 * initial value is the item id that was selected when the observable was built.
 */
package unnamed;
import io.reactivex.Observer;
import io.reactivex.internal.functions.Functions;

import android.os.Looper;
import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;
import kotlin.jvm.internal.Intrinsics;

public final class BottomNavigationObservable extends QueryObservable {

    public final BottomNavigationView view;
    public final int initialId;
    /**
     * Passed to the listener, whose selection callback returns it to the view for every item.
     */
    public final boolean emitInitial;

    public BottomNavigationObservable(BottomNavigationView view, boolean emitInitial) {
        this.view = view;
        this.emitInitial = emitInitial;
        // Read once here, so later selections do not change what getInitialValue reports.
        initialId = view.getSelectedItemId();
    }

    @Override
    public final Object getInitialValue() {
        return Integer.valueOf(this.initialId);
    }

    @Override
    public final void subscribeActual(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        // Listeners may only be attached on the main looper; off it, the observer still gets a
        // no-op Disposable before the error, because onSubscribe must come before any other
        // signal.
        if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            observer.onSubscribe(io.reactivex.disposables.Disposables.fromRunnable(Functions.EMPTY_RUNNABLE));
            String message = ViewInsetsHelper.concat("Expected to be called on the main thread but was ", Thread.currentThread().getName());
            observer.onError(new IllegalStateException(message));
            return;
        }
        NavigationListener listener = new NavigationListener(this.view, observer, this.emitInitial);
        // Setting these replaces any listeners already on the view, so only the latest subscriber
        // receives events.
        this.view.setOnItemSelectedListener(listener);
        this.view.setOnItemReselectedListener(listener);
        // The listener is the Disposable, so disposing the subscription detaches it from the view.
        observer.onSubscribe(listener);
    }

    /**
     * Forwards item ids to one observer until disposed; the disposed flag it checks comes from
     * MainThreadDisposable.
     */
    public static final class NavigationListener extends MainThreadDisposable implements NavigationBarView.b, NavigationBarView.a {
        public final NavigationBarView navView;
        public final Observer<? super Integer> observer;
        public final boolean emitReselect;

        public NavigationListener(BottomNavigationView bottomNavigationView, Observer observer,
                boolean emitReselect) {
            super();
            Intrinsics.checkNotNullParameter(bottomNavigationView, "bottomNavigationView");
            Intrinsics.checkNotNullParameter(observer, "observer");
            this.navView       = bottomNavigationView;
            this.observer      = observer;
            this.emitReselect = emitReselect;
        }

        @Override
        public final boolean b(MenuItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            // After disposal, items are dropped instead of reaching an observer that has
            // unsubscribed.
            if (!this.disposed.get()) {
                Integer integer = (Integer)item.getItemId();
                this.observer.onNext(integer);
            }
            // The view gets emitReselect as the answer whether or not the id was emitted.
            return this.emitReselect;
        }

        @Override
        public final void i(MenuItem item) {
            // Reselections are checked for null but never forwarded to the observer.
            Intrinsics.checkNotNullParameter(item, "item");
        }

        /**
         * Clears the item-selected and item-reselected listeners, so no further selections reach
         * this object.
         */
        @Override
        public final void onDispose() {
            this.navView.setOnItemSelectedListener(null);
            this.navView.setOnItemReselectedListener(null);
        }
    }
}
