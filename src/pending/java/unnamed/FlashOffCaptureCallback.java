/*
 * Capture callback that runs after each completed capture and holds the session's lock object from
 * field a. While holding it, it reads field f. When f is non-null, it builds a flash-mode-off
 * configuration from f's field g and passes it as a one-element list to the session's e method.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

import androidx.camera.camera2.internal.CaptureSession;

import java.util.Collections;

public final class FlashOffCaptureCallback extends CameraCaptureSession.CaptureCallback {

    public final CaptureSession captureSession;

    public FlashOffCaptureCallback(CaptureSession session) {
        captureSession = session;
    }

    @Override
    public final void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
        Object sessionLock = captureSession.a;
        Object autoFlashAEModeLock = sessionLock;
        // Reading f and calling e both happen under this lock, so code synchronizing on the same
        // object cannot interleave between the check and the submission.
        synchronized (autoFlashAEModeLock) {
            androidx.camera.core.impl.x sessionConfig = captureSession.f;
            if (sessionConfig != null) {
                androidx.camera.core.impl.k captureConfig = sessionConfig.g;
                String message = "Submit FLASH_MODE_OFF request";
                String tag = "CaptureSession";
                CameraLogger.debug(tag, message);
                CaptureSession captureSession = this.captureSession;
                CaptureRequestBuilder captureRequestBuilder = captureSession.n;
                // Throws NullPointerException if field n is null; the static call after it does
                // not use that instance.
                captureRequestBuilder.getClass();
                captureSession.e(Collections.singletonList(CaptureRequestBuilder.createFlashModeOffConfig(captureConfig)));
            }
        }
    }
}
