/*
 * Sends both key and shortcut events first through KeyEventDispatcher's pre-hierarchy hook on the
 * window's decor view, and stops if that hook returns true. Otherwise, key events go to
 * KeyEventDispatcher.dispatchKeyEvent, which is given this activity as the KeyDispatchTarget;
 * superDispatchKeyEvent exposes the plain Activity handling to it.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import kotlin.jvm.internal.Intrinsics;

/**
 * Plain {@link Activity} that owns its lifecycle and routes key events through
 * {@link KeyEventDispatcher}.
 */
public class LifecycleActivity extends Activity implements LifecycleOwner, KeyEventDispatcher.KeyDispatchTarget {

    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    @Override
    public LifecycleRegistry getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public final boolean superDispatchKeyEvent(KeyEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Reaches Activity's own dispatchKeyEvent, which the override below never calls directly.
        return super.dispatchKeyEvent(event);
    }

    @Override
    public final boolean dispatchKeyShortcutEvent(KeyEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        View decor = getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decor, "window.decorView");
        // A true result ends dispatch here, so the event does not travel any further along this
        // path.
        if (KeyEventDispatcher.dispatchBeforeHierarchy(decor, event)) {
            return true;
        }
        // Shortcuts fall straight back to the framework rather than going through the dispatcher
        // that key events use.
        return super.dispatchKeyShortcutEvent(event);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        View decor = getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decor, "window.decorView");
        if (KeyEventDispatcher.dispatchBeforeHierarchy(decor, event)) {
            return true;
        }
        return KeyEventDispatcher.dispatchKeyEvent(this, decor, this, event);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int i = androidx.lifecycle.p.b_3;
        androidx.lifecycle.p.a.b(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        Lifecycle.State state = Lifecycle.State.DESTROYED;
        lifecycleRegistry.h();
        super.onSaveInstanceState(outState);
    }
}
