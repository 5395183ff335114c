/*
 * Exposes a current StateValue through a single getter.
 */
package unnamed;

public interface StateSource {
    StateValue getState();
}
