/*
 * Receives completion or an error; onError returns a boolean to its caller.
 */
package unnamed;

public interface CompletionObserver {
    void onComplete();

    boolean onError(Throwable e);
}
