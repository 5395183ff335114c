/*
 * A ValueProvider that can also map one int index to another.
 */
package unnamed;

public interface IndexedProvider<T> extends ValueProvider<T> {
    int mapIndex(int index);
}
