/*
 * Reads, once at construction, whatever QuirkRegistry.quirks holds for the ExtraCroppingQuirk
 * class. Because the field is final, later changes to the registry are not seen by this instance.
 */
package unnamed;

import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk;

public final class CameraQuirks {

    public final ExtraCroppingQuirk extraCroppingQuirk;

    public CameraQuirks() {
        Object obj = QuirkRegistry.quirks.get(ExtraCroppingQuirk.class);
        ExtraCroppingQuirk extraCroppingQuirk = (ExtraCroppingQuirk) obj;
        this.extraCroppingQuirk = extraCroppingQuirk;
    }
}
