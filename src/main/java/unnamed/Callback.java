/*
 * Receives notice when a LifecycleCallbacks instance is added or removed.
 */
package unnamed;

public interface Callback {
    void onAdded(LifecycleCallbacks lifecycleCallbacks);

    void onRemoved(LifecycleCallbacks lifecycleCallbacks);
}
