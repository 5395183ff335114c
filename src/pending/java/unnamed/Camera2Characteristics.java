/*
 * Passes a platform CameraCharacteristics on to BaseCameraCharacteristics and adds nothing
 * further.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;

public final class Camera2Characteristics extends BaseCameraCharacteristics {

    public Camera2Characteristics(CameraCharacteristics cameraCharacteristicsCompat) {
        super(cameraCharacteristicsCompat);
    }
}
