/*
 * Mutable holder for a single int value that callers read and change directly.
 */
package unnamed;

public final class MutableCounter {
    public int value;
}
