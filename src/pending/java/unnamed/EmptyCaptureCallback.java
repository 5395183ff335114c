/*
 * Camera capture callback whose completion, failure and cancellation handlers all do nothing, so
 * registering it adds no behaviour for any capture event.
 */
package unnamed;

import androidx.camera.core.impl.CameraCaptureFailure;

public final class EmptyCaptureCallback extends CameraCaptureCallback {
    public EmptyCaptureCallback() {
    }

    @Override
    public final void onCaptureCompleted(int cameraId, CameraCaptureResult result) {
    }

    @Override
    public final void onCaptureFailed(int cameraId, CameraCaptureFailure failure) {
    }

    @Override
    public final void onCaptureCancelled(int cameraId) {
    }
}
