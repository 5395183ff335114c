/*
 * Declares nothing of its own beyond implementing Listener.
 */
package unnamed;

public final class NoOpListener implements Listener {
}
