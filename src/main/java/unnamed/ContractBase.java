package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * A listener of the app's process lifecycle (AppStartObserver hands it the process's events): the
 * app created, paused (its last activity paused) and destroyed.
 */
public interface ContractBase extends DefaultLifecycleObserver {
    void onAppCreated();

    void onAppPaused();

    void onAppDestroyed();

    @Override
    default void onCreate(LifecycleOwner owner) {
        onAppCreated();
    }

    @Override
    default void onPause(LifecycleOwner owner) {
        onAppPaused();
    }

    @Override
    default void onDestroy(LifecycleOwner owner) {
        onAppDestroyed();
    }
}
