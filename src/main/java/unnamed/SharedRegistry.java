/*
 * Static holder of one lock object and one raw HashMap.
 */
package unnamed;

import java.util.HashMap;

public final class SharedRegistry {

    public static final Object LOCK = new Object();
    public static final HashMap CACHE = new HashMap();
}
