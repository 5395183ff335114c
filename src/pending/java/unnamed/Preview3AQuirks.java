/*
 * Records at construction whether the container includes Preview3AThreadCrashQuirk; the final flag
 * never changes after that.
 */
package unnamed;

import androidx.camera.camera2.internal.compat.quirk.Preview3AThreadCrashQuirk;

public final class Preview3AQuirks {
    public final boolean hasThreadCrashQuirk;

    public Preview3AQuirks(ContentContainer contentContainer) {
        this.hasThreadCrashQuirk = contentContainer.contains(Preview3AThreadCrashQuirk.class);
    }
}
