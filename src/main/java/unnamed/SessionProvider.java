/*
 * Supplies the current session object, typed as a camera image proxy, to callers.
 */
package unnamed;

public interface SessionProvider {
    CameraImageProxy getSession();
}
