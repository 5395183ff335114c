/*
 * Holds a new Container as cache, plus an enabled flag fixed to true.
 */
package unnamed;

public final class StateHolder4 {
    public final Container cache = new Container();
    public final boolean enabled = true;
}
