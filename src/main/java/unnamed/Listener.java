/*
 * Abstract callback with one hook per event and one for completion.
 */
package unnamed;

public abstract class Listener<I> {

    public abstract void onEvent(Object event);

    public abstract void onDone();
}
