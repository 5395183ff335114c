/*
 * Holds one process-wide list, created with room for one element, plus a separate lock object,
 * both built once in the static initializer.
 */
package unnamed;

import java.util.ArrayList;

public final class SharedItems {
    public static final SharedItems INSTANCE;
    public static final Object LOCK;
    public ArrayList items;

    static {
        SharedItems instance = new SharedItems();
        instance.items = new ArrayList<>(1);
        INSTANCE = instance;
        LOCK = new Object();
    }
}
