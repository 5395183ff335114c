/*
 * Camera capture callback that does nothing: completed, failed and cancelled captures are all
 * ignored without any action.
 */
package unnamed;

import androidx.camera.core.impl.CameraCaptureFailure;

public final class EmptyCaptureCallback2 extends CameraCaptureCallback {
    public EmptyCaptureCallback2() {
    }

    @Override
    public void onCaptureCompleted(int i, CameraCaptureResult cameraCaptureResult) {
    }

    @Override
    public void onCaptureFailed(int i, CameraCaptureFailure cameraCaptureFailure) {
    }

    @Override
    public void onCaptureCancelled(int i) {
    }
}
