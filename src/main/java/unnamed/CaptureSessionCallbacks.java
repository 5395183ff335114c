/*
 * Static helper that forwards the capture-queue-empty event to a camera2 session StateCallback for
 * the given session.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;

public final class CaptureSessionCallbacks {

    public static void notifyCaptureQueueEmpty(
            CameraCaptureSession.StateCallback stateCallback,
            CameraCaptureSession cameraCaptureSession) {
        stateCallback.onCaptureQueueEmpty(cameraCaptureSession);
    }
}
