/*
 * Turns menu item clicks on a MaterialToolbar into an Observable of MenuItem. Subscribing through
 * v creates a MenuItemClickDisposable, hands it to the observer and installs it as the toolbar's
 * click listener. Each later click goes to the observer's onNext, and k removes the listener from
 * the toolbar.
 */
package unnamed;
import io.reactivex.Observable;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.MaterialToolbar;
import kotlin.jvm.internal.Intrinsics;

public final class ToolbarItemClickObservable
extends Observable<MenuItem> {
    public final MaterialToolbar toolbar;

    public ToolbarItemClickObservable(MaterialToolbar toolbar) {
        this.toolbar = toolbar;
    }

    /**
     * When rt.j rejects the observer, v returns before any listener is created or installed.
     */
    @Override
    public final void v(vU<? super MenuItem> observer) {
        Intrinsics.checkParameterIsNotNull(observer, "observer");
        if (!rt.j(observer)) {
            return;
        }
        MaterialToolbar toolbar;
        // A toolbar holds a single click listener. Subscribing again replaces the earlier
        // subscriber's listener.
        MenuItemClickDisposable listener = new MenuItemClickDisposable(toolbar = this.toolbar, observer);
        observer.a(listener);
        toolbar.setOnMenuItemClickListener(listener);
    }

    public static final class MenuItemClickDisposable
    extends mO
    implements Toolbar.OnMenuItemClickListener {
        public final Toolbar toolbar;
        public final vU<? super MenuItem> observer;

        /**
         * Setting the listener to null stops further clicks from reaching this object. Because the
         * toolbar holds one listener, it also removes a listener that a later subscription
         * installed.
         */
        @Override
        public final void k() {
            this.toolbar.setOnMenuItemClickListener(null);
        }

        @Override
        public final boolean onMenuItemClick(MenuItem item) {
            Intrinsics.checkParameterIsNotNull(item, "item");
            // only forward clicks while not disposed
            if (!this.a.get()) {
                this.observer.onNext(item);
            }
            // Every click is reported as handled, even after disposal, so the toolbar never passes
            // it on.
            return true;
        }

        /**
         * Both arguments are rejected when null before either field is set.
         */
        public MenuItemClickDisposable(MaterialToolbar toolbar, vU observer) {
            Intrinsics.checkParameterIsNotNull(toolbar, "toolbar");
            Intrinsics.checkParameterIsNotNull(observer, "observer");
            this.toolbar = toolbar;
            this.observer = observer;
        }
    }
}
