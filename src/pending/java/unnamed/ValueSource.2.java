package unnamed;

/**
 * Stores a StateValue and exposes the value as an observable.
 */
public interface ValueSource {
    void setValue(StateValue value);

    ObservableSubscribeWrapper getValue();
}
