/*
 * Declares two no-argument callbacks, onCancel and release, for implementers to supply.
 */
package unnamed;

public interface CancelHandler {
    void onCancel ();
    void release ();
}
