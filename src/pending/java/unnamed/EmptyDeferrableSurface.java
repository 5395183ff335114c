/*
 * DeferrableSurface whose f returns the shared future held by ImmediateFutures.EMPTY.
 */
package unnamed;

import android.view.Surface;

import androidx.camera.core.impl.DeferrableSurface;

public final class EmptyDeferrableSurface extends DeferrableSurface {
    @Override
    public final ListenableFuture<Surface> f() {
        return ImmediateFutures.EMPTY.future;
    }
}
