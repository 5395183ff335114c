/*
 * Runnable that applies a new enable flag to the control object and links a fresh callback to the
 * completer. It removes the callback in control.i from cameraControl.b.a, records enable in
 * control.h, then either cancels or builds, stores and registers a new ExternalFlashAeCallback.
 */
package unnamed;

import androidx.camera.core.CameraControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class ActiveStateUpdater implements Runnable {
    public final fw control;
    public final boolean enable;
    public final CallbackToFutureAdapter.a completer;

    public ActiveStateUpdater(fw control, boolean enable, CallbackToFutureAdapter.a completer) {
        this.control = control;
        this.enable = enable;
        this.completer = completer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        fw control = this.control;
        me_2 cameraControl = control.a;
        ExternalFlashAeCallback externalFlashAeCallback = control.i;
        // Removal comes before the active check, so the old callback is dropped even when the
        // request is cancelled.
        cameraControl.b.a.remove(externalFlashAeCallback);
        control.h = this.enable;
        boolean active = control.c_3;
        if (!active) {
            // When control.c_3 is false, the completer receives an OperationCanceledException and
            // no new callback is created.
            this.completer.b(new CameraControl.OperationCanceledException("Camera is not active."));
            return;
        }
        ExternalFlashAeCallback externalFlashAeCallback2 = new ExternalFlashAeCallback(control, control.a.t(), this.completer);
        control.i = externalFlashAeCallback2;
        control.a.j(externalFlashAeCallback2);
    }
}
