/*
 * Forwards one lifecycle registration to several observers. Each callback walks the list held
 * since construction and hands the same owner to every observer, so they see events in list order.
 * An exception thrown by one observer escapes the loop and skips the observers after it for that
 * event.
 */
package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;

/**
 * Passes each lifecycle event on to every observer of the list, in its order.
 */
public final class CompositeLifecycleListener implements DefaultLifecycleObserver {
    private final List<DefaultLifecycleObserver> listeners;

    /**
     * The list is stored as given rather than copied, so later changes the caller makes to it
     * change who gets notified.
     */
    public CompositeLifecycleListener(List<DefaultLifecycleObserver> listeners) {
        this.listeners = listeners;
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        for (DefaultLifecycleObserver listener : listeners) listener.onCreate(owner);
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        for (DefaultLifecycleObserver listener : listeners) listener.onStart(owner);
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        for (DefaultLifecycleObserver listener : listeners) listener.onResume(owner);
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        for (DefaultLifecycleObserver listener : listeners) listener.onPause(owner);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        for (DefaultLifecycleObserver listener : listeners) listener.onStop(owner);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        for (DefaultLifecycleObserver listener : listeners) listener.onDestroy(owner);
    }
}
