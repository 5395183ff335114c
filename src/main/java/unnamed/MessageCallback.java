/*
 * Single-method listener that receives one string message per call.
 */
package unnamed;

public interface MessageCallback {
    void onMessage(String str);
}
