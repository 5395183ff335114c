/*
 * Declares one argument-free callback, onCompleted; the type parameter T appears in no method.
 */
package unnamed;

public interface CompletionCallback<T> {
    void onCompleted();
}
