/*
 * A contract for a request that can be started, paused and cleared, reports its state, and
 * compares itself with another request for equivalence.
 */
package unnamed;

public interface Request2 {
    void begin();

    void clear();

    boolean isCancelled();

    boolean isComplete();

    boolean isEquivalentTo(Request2 request2);

    boolean isResourceSet();

    boolean isRunning();

    void pause();
}
