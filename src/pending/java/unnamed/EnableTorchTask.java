/*
 * Serves two roles. As a result transform, kind 1 passes a kind-0 copy of itself to
 * CallbackToFutureAdapter.a, and every other kind passes a MultiCallback over the camera
 * controller. As that adapter's callback, b enables the torch only when the torch policy allows
 * it, calls completer.a(null) on both paths and returns a fixed label.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class EnableTorchTask implements CallbackToFutureAdapter.b, ResultTransform {

    public final int kind;
    public final CapturePipeline.CameraControls control;

    public EnableTorchTask(CapturePipeline.CameraControls control, int kind) {
        this.kind = kind;
        this.control = control;
    }

    @Override
    public AnalysisFuture apply(Object o) {
        switch (this.kind) {
            case 1:
                return CallbackToFutureAdapter.a(new EnableTorchTask(control, 0));
            default:
                CameraController cameraController = this.control.cameraControl.controller;
                // Throws NullPointerException here if the controller is null, before the
                // controller is captured.
                cameraController.getClass();
                return CallbackToFutureAdapter.a(new MultiCallback(20, cameraController));
        }
    }

    @Override
    public Object b(CallbackToFutureAdapter.a completer) {
        if (control.torchPolicy.shouldEnableTorch()) {
            String message = "ScreenFlashTask#preCapture: enable torch";
            String tag = "Camera2CapturePipeline";
            CameraLogger.debug(tag, message);
            control.cameraControl.setTorchEnabled(true);
            completer.a(null);
        } else {
            completer.a(null);
        }
        return "EnableTorchInternal";
    }
}
