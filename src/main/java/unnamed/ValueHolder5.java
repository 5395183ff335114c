/*
 * Declares a contract that exposes a string value and an enabled flag.
 */
package unnamed;

public interface ValueHolder5 {
    String getValue();

    boolean isEnabled();
}
