/*
 * Reads an optional AE FPS range from the AeFpsRangeLegacyQuirk looked up in the given container.
 * aeFpsRange stays null when the container holds no such quirk.
 */
package unnamed;

import android.util.Range;

import androidx.camera.camera2.internal.compat.quirk.AeFpsRangeLegacyQuirk;

public final class AeFpsRangeHolder {

    /**
     * A null value means the container held no such quirk, so callers must check before use.
     */
    public final Range<Integer> aeFpsRange;

    public AeFpsRangeHolder(ContentContainer contentContainer) {
        AeFpsRangeLegacyQuirk aeFpsRangeLegacyQuirk = (AeFpsRangeLegacyQuirk) contentContainer.get(AeFpsRangeLegacyQuirk.class);
        if (aeFpsRangeLegacyQuirk == null) {
            this.aeFpsRange = null;
        } else {
            this.aeFpsRange = aeFpsRangeLegacyQuirk.a;
        }
    }
}
