/*
 * Holds one shared AppDatabase reference; volatile makes each write visible to all threads.
 */
package unnamed;

public final class InstanceHolder {
    public static volatile AppDatabase instance;
}
