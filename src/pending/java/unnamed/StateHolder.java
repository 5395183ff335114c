/*
 * Holds an initialized flag, a callbacks CompactCollection and a pending HashMap, and declares a
 * Listener with onUpdate.
 */
package unnamed;

import java.util.HashMap;

public final class StateHolder {
    public boolean initialized = false;
    public final CompactCollection callbacks = new CompactCollection<>(0);
    public final HashMap pending = new HashMap<>();

    public interface Listener {
        void onUpdate();
    }
}
