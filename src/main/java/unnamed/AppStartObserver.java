package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * Observes the process lifecycle that App hands to its lookup (ValueSupplier2 case 0) and passes its
 * events on to the app's lifecycle listeners. App registers it in that lifecycle once Koin has started.
 */
public final class AppStartObserver implements DefaultLifecycleObserver {
    public final Lifecycle registry;

    private final DefaultLifecycleObserver listener;

    public AppStartObserver(Lifecycle registry, DefaultLifecycleObserver listener) {
        this.registry = registry;
        this.listener = listener;
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        listener.onCreate(owner);
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        listener.onStart(owner);
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        listener.onResume(owner);
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        listener.onPause(owner);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        listener.onStop(owner);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        listener.onDestroy(owner);
    }
}
