/*
 * Runnable that delivers one capture-session event to the adapter's stateCallback, on whichever
 * thread executes it.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;

public final class CameraSessionStateRunnable implements Runnable {

    public final int kind;
    public final SessionStateCallbacks.Adapter callback;
    public final CameraCaptureSession session;

    public CameraSessionStateRunnable(SessionStateCallbacks.Adapter callback, CameraCaptureSession cameraCaptureSession, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.session = cameraCaptureSession;
    }

    @Override
    public final void run() {
        // kind 0 reports the session closed, 1 reports an empty capture queue, and any other value
        // reports it ready.
        switch (this.kind) {
            case 0:
                CameraCaptureSession cameraCaptureSession = this.session;
                this.callback.stateCallback.onClosed(cameraCaptureSession);
                break;
            case 1:
                // This event goes through the CaptureSessionCallbacks helper instead of calling
                // stateCallback directly.
                CaptureSessionCallbacks.notifyCaptureQueueEmpty(this.callback.stateCallback, this.session);
                break;
            default:
                CameraCaptureSession cameraCaptureSession2 = this.session;
                this.callback.stateCallback.onReady(cameraCaptureSession2);
                break;
        }
    }
}
