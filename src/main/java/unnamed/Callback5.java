/*
 * A generic callback with one method, run, which takes no arguments and returns nothing.
 */
package unnamed;

public interface Callback5<S> {
    void run();
}
