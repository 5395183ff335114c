/*
 * Generic class whose string form is always one fixed text with null type and payload.
 */
package unnamed;

public final class Event<T> {
    @Override
    public String toString() {
        return "Event{type: null, payload: null}";
    }
}
