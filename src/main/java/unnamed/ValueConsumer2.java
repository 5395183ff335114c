/*
 * Callback interface that receives one value of type T per call.
 */
package unnamed;

public interface ValueConsumer2<T> {
    void accept(T value);
}
