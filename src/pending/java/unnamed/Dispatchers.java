/*
 * Shared static instances: one Executor2 and one Throttle constructed with argument 1.
 */
package unnamed;

public final class Dispatchers {
    public static final Executor2 EXECUTOR = new Executor2();
    public static final Throttle THROTTLE = new Throttle(1);
}
