/*
 * One callback that takes no argument and returns nothing.
 */
package unnamed;

public interface SimpleCallback {
    void invoke();
}
