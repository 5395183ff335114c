/*
 * Adapts a camera2 CaptureFailure to CameraX's CameraCaptureFailure type, and a() returns the
 * wrapped platform object.
 */
package unnamed;

import android.hardware.camera2.CaptureFailure;

import androidx.camera.core.impl.CameraCaptureFailure;

public final class CameraCaptureFailureWrapper extends CameraCaptureFailure {
    public final CaptureFailure captureFailure;

    public CameraCaptureFailureWrapper(CaptureFailure captureFailure) {
        this.captureFailure = captureFailure;
    }

    @Override
    public final Object a() {
        return this.captureFailure;
    }
}
