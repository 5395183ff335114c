/*
 * Sets the camera2 CONTROL_SETTINGS_OVERRIDE option to 1 on the builder, but only on API level 34
 * and above.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;
import android.os.Build;

public final class CaptureRequestHelper {
    public static final void applyOverride(CaptureRequestOptions.CaptureRequestOptionsBuilder cOptsBuilder) {
        if (Build.VERSION.SDK_INT >= 34) {
            cOptsBuilder.setOption(CaptureRequest.CONTROL_SETTINGS_OVERRIDE, 1);
        }
    }
}
