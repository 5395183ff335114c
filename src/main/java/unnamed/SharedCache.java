/*
 * Process-wide static pair: a concurrent map with initial capacity 16 and a separate monitor
 * object.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class SharedCache {
    public static final ConcurrentHashMap cache = new ConcurrentHashMap<>(16);
    public static final Object lock = new Object();
}
