/*
 * Declares three lifecycle hooks for an implementer: onStart, onStop and onDestroy.
 */
package unnamed;

public interface LifecycleCallbacks {
    void onStart();

    void onStop();

    void onDestroy();
}
