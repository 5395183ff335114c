/*
 * Extends the lifecycle callbacks with a nested listener that receives a boolean toggle state.
 */
package unnamed;

public interface ToggleListenerHost extends LifecycleCallbacks {
    public interface ToggleListener {
        void onToggle(boolean z);
    }
}
