/*
 * Callback that receives a single ConnectionState result through onResult.
 */
package unnamed;

public interface Callback3 {
    void onResult(ConnectionState result);
}
