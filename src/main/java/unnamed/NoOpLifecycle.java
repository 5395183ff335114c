/*
 * Implements ToggleListenerHost with empty onStart, onStop and onDestroy, for callers that need a
 * host that does nothing.
 */
package unnamed;

public final class NoOpLifecycle implements ToggleListenerHost {

    @Override // unnamed.ToggleListenerHost
    public final void onStart () {}
    @Override // unnamed.ToggleListenerHost
    public final void onStop () {}
    @Override // unnamed.ToggleListenerHost
    public final void onDestroy () {}

}
