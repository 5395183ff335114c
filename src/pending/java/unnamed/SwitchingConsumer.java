/*
 * Releases camera output resources when a callback value arrives, with kind choosing which types
 * the stored owner and resource hold. Kind 0 frees a Surface and a SurfaceTexture once a surface
 * request result is delivered. Kind 1 and every other kind close a SurfaceOutput, drop it from the
 * owner's output map and, if a Surface was mapped to it, detach that Surface from the owner's
 * GlRenderer. The delivered value is cast but never read, and a kind that does not match the
 * stored objects fails with a ClassCastException.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.processing.util.GLUtils;

import java.io.Closeable;

public final class SwitchingConsumer implements CallbackConsumer {
    public final int kind;
    public final Object owner;
    public final Object resource;

    public SwitchingConsumer(int i, Object obj, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.resource = obj2;
    }

    @Override // unnamed.CallbackConsumer
    public final void accept(Object obj) {
        // accept declares no checked exceptions, so any throwable, including an IOException from
        // close(), leaves through sneakyThrow unwrapped.
        try {
            switch (this.kind) {
                case 0:
                    Surface previewSurface = (Surface) this.owner;
                    SurfaceTexture surfaceTexture = (SurfaceTexture) this.resource;
                    SurfaceRequest.Result result = (SurfaceRequest.Result) obj;
                    previewSurface.release();
                    surfaceTexture.release();
                    return;
                case 1:
                    GlRendererHost rendererHost = (GlRendererHost) this.owner;
                    Closeable surfaceOutput = (SurfaceOutput) this.resource;
                    SurfaceOutput.SurfaceOutputListener surfaceOutputListener = (SurfaceOutput.SurfaceOutputListener) obj;
                    // The output is closed before the map lookup, so it is closed even if it was
                    // never mapped or was already removed.
                    surfaceOutput.close();
                    Surface surface = (Surface) rendererHost.outputSurfaces.remove(surfaceOutput);
                    // remove returns null when this output was already removed, so a repeated
                    // callback leaves the renderer untouched.
                    if (surface != null) {
                        GlRenderer glRenderer = rendererHost.renderer;
                        GLUtils.d(glRenderer.initialized, true);
                        GLUtils.c(glRenderer.glThread);
                        glRenderer.removeOutputSurface(surface, true);
                        return;
                    }
                    return;
                // Same steps as kind 1, except that the output map and renderer come from a
                // PreviewHost owner.
                default:
                    PreviewHost previewHost = (PreviewHost) this.owner;
                    Closeable surfaceOutput2 = (SurfaceOutput) this.resource;
                    SurfaceOutput.SurfaceOutputListener surfaceOutputListener2 = (SurfaceOutput.SurfaceOutputListener) obj;
                    surfaceOutput2.close();
                    Surface surface2 = (Surface) previewHost.outputSurfaces.remove(surfaceOutput2);
                    if (surface2 != null) {
                        GlRenderer glRenderer2 = previewHost.renderer;
                        GLUtils.d(glRenderer2.initialized, true);
                        GLUtils.c(glRenderer2.glThread);
                        glRenderer2.removeOutputSurface(surface2, true);
                        return;
                    }
                    return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from Closeable.close() unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
