/*
 * Holds the zero-shutter-lag state for one camera. The constructor scans the camera's advertised
 * capabilities and records whether a device quirk disables the feature. It also creates the ring
 * buffer around a fresh image ring buffer. The camera, capture callback, buffer holder and image
 * writer start unset, and the closed and paused flags start false.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.media.ImageWriter;

import androidx.camera.camera2.internal.compat.quirk.ZslDisablerQuirk;
import androidx.camera.core.k$a;

public final class CameraZslController {
    public androidx.camera.core.m camera;
    public final CameraCharacteristicsCompat2 cameraCharacteristics;
    public k$a imageCaptureCallback;
    public ImageWriterHolder zslBufferHolder;
    public ImageWriter imageWriter;
    public final ZslRingBuffer zslBuffer;
    public boolean closed = false;
    public boolean paused = false;
    public boolean hasZslCapability = false;
    public boolean zslDisabledByQuirk = false;

    public CameraZslController(CameraCharacteristicsCompat2 cameraCharacteristicsCompat) {
        this.cameraCharacteristics = cameraCharacteristicsCompat;
        int[] capabilities = cameraCharacteristicsCompat.get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES);
        boolean zslSupported = false;
        // A camera that reports no capability array is treated as lacking support, leaving the
        // flag false.
        if (capabilities != null) {
            int length = capabilities.length;
            int i = 0;
            // Stops at the first match: capabilities {0, 4} check 0, then find 4 at index 1 and
            // set the flag.
            while (true) {
                if (i >= length) {
                    break;
                }
                // 4 is the private reprocessing capability
                if (capabilities[i] == 4) {
                    zslSupported = true;
                    break;
                }
                i++;
            }
        }
        this.hasZslCapability = zslSupported;
        // Set whenever the quirk list holds a ZslDisablerQuirk entry, kept separate from the
        // capability flag.
        this.zslDisabledByQuirk = CameraDeviceQuirks.quirks.get(ZslDisablerQuirk.class) != null;
        this.zslBuffer = new ZslRingBuffer(new ImageRingBuffer());
    }
}
