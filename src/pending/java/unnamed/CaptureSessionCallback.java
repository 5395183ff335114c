/*
 * Camera capture-session callback that, once configuration succeeds, opens an ImageWriter on the
 * session's input surface and hands it to the controller through its imageWriter field.
 * Configuration failure is ignored.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.media.ImageWriter;
import android.view.Surface;

public final class CaptureSessionCallback extends CameraCaptureSession.StateCallback {
    public final CameraZslController controller;

    public CaptureSessionCallback(CameraZslController controller) {
        this.controller = controller;
    }

    @Override
    public final void onConfigured(CameraCaptureSession session) {
        Surface inputSurface = session.getInputSurface();
        // A session created without a reprocessing input has no input surface, so no writer is
        // made and the controller's field is left as it was.
        if (inputSurface != null) {
            // The writer is capped at one queued image.
            this.controller.imageWriter = ImageWriter.newInstance(inputSurface, 1);
        }
    }

    @Override
    public final void onConfigureFailed(CameraCaptureSession session) {
    }
}
