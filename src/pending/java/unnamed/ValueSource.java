/*
 * Adds a StateValue setter and an observable wrapper getter to ValueProvider2.
 */
package unnamed;

public interface ValueSource<T> extends ValueProvider2<T> {
    void setValue(StateValue value);

    ObservableSubscribeWrapper getValue();
}
