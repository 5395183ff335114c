/*
 * Capture-result check that completes a future once the camera reports the wanted auto-exposure
 * state. Each result's CONTROL_AE_MODE is compared with 5 and the outcome is logged. Only when
 * that outcome equals the controller's isAeModeExternalFlash and the session counts as updated for
 * frameNumber is the completer set to null and true returned.
 */
package unnamed;

import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class ExternalFlashAeCallback implements CameraCaptureSessionImpl.CaptureCondition {
    public final CameraController controller;
    public final long frameNumber;
    public final CallbackToFutureAdapter.Completer completer;

    public ExternalFlashAeCallback(CameraController cameraController, long j, CallbackToFutureAdapter.Completer completer) {
        this.controller = cameraController;
        this.frameNumber = j;
        this.completer = completer;
    }

    @Override
    public final boolean check(TotalCaptureResult totalCaptureResult) {
        boolean isAeModeExternalFlash = false;
        if (((Integer) totalCaptureResult.get(CaptureResult.CONTROL_AE_MODE)).intValue() == 5) {
            isAeModeExternalFlash = true;
        }
        Logger5.log("FocusMeteringControl", "enableExternalFlashAeMode: isAeModeExternalFlash = " + isAeModeExternalFlash);
        // Example: with the controller flag true, a result in mode 5 for a frame the session check
        // rejects returns false and leaves the future pending, as does any other mode at any
        // frame.
        if (isAeModeExternalFlash == controller.isAeModeExternalFlash && CameraCaptureSessionImpl.isSessionUpdated(totalCaptureResult, frameNumber)) {
            Logger5.log("FocusMeteringControl", "enableExternalFlashAeMode: session updated with isAeModeExternalFlash = " + isAeModeExternalFlash);
            completer.set(null);
            return true;
        }
        return false;
    }
}
