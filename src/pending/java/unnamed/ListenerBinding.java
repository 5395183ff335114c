/*
 * Registry listener that stores a source and target given at construction and declares no methods.
 */
package unnamed;

public final class ListenerBinding implements ListenerRegistry.Listener {
    public final BindingSource source;
    public final BindingTarget target;

    public ListenerBinding(BindingSource source, BindingTarget target) {
        this.source = source;
        this.target = target;
    }
}
