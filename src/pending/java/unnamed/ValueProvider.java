/*
 * Value source whose get returns the current T.
 */
package unnamed;

public interface ValueProvider<T> extends ValueSource<T> {
    T get();
}
