/*
 * Contract for an object exposing a string key and its associated data.
 */
package unnamed;

public interface KeyedValue {
    Object getData();

    String getKey();
}
