/*
 * Looks up the ExtraCroppingQuirk entry in QuirkRegistry.QUIRKS once, at construction, and keeps
 * the result in quirk.
 */
package unnamed;

import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk;

public final class CroppingQuirkHolder {
   public final ExtraCroppingQuirk quirk;

   public CroppingQuirkHolder() {
      ExtraCroppingQuirk extraCroppingQuirk = (ExtraCroppingQuirk) QuirkRegistry.QUIRKS.get(ExtraCroppingQuirk.class);
      quirk = extraCroppingQuirk;
   }
}
