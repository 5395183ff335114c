/*
 * Records once, at construction, whether CoreQuirks lists a SurfaceOrderQuirk.
 */
package unnamed;

import androidx.camera.core.internal.compat.quirk.SurfaceOrderQuirk;

public final class SurfaceOrderQuirkCheck {
    public final boolean hasQuirk;

    public SurfaceOrderQuirkCheck() {
        this.hasQuirk = CoreQuirks.QUIRKS.get(SurfaceOrderQuirk.class) != null;
    }
}
