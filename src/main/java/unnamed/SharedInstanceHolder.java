/*
 * Holds one process-wide SharedState reference, volatile so a write is seen by every thread.
 */
package unnamed;

public final class SharedInstanceHolder {
    public static volatile SharedState instance;
}
