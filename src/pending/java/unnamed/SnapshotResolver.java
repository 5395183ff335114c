/*
 * Builds a PendingSnapshot from the two stored options and the future's completer, then submits it
 * to the GL renderer host. The host runs it through a DispatchRunnable, and a CompleterCallback
 * receives the same completer.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class SnapshotResolver implements CallbackToFutureAdapter.Resolver {
    public final GlRendererHost rendererHost;
    public final int firstOption;
    public final int secondOption;

    public SnapshotResolver(GlRendererHost glRendererHost, int firstOption, int secondOption) {
        this.rendererHost = glRendererHost;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        PendingSnapshot pendingSnapshot = new PendingSnapshot(this.firstOption, this.secondOption, completer);
        GlRendererHost glRendererHost = this.rendererHost;
        glRendererHost.submit(new DispatchRunnable(11, glRendererHost, pendingSnapshot), new CompleterCallback(11, completer));
        // The returned string only labels the future for debugging output.
        return "DefaultSurfaceProcessor#snapshot";
    }
}
