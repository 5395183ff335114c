/*
 * Sends burst and repeating capture requests to the wrapped CameraCaptureSession through its
 * executor-based calls and returns the sequence id the session reports. The session comes from the
 * BurstCaptureSession base. Any throwable from the session, including the checked
 * CameraAccessException, leaves both overrides unchanged through the generic rethrow helper.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

import androidx.camera.core.impl.utils.executor.SequentialExecutor;

import java.util.ArrayList;

public final class CameraSessionWrapper extends BurstCaptureSession {
    @Override
    public final int captureBurst(ArrayList list, SequentialExecutor sequentialExecutor, CameraCaptureSession.CaptureCallback captureCallback) {
        try {
            return this.session.captureBurstRequests(list, sequentialExecutor, captureCallback);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final int setRepeatingRequest(CaptureRequest captureRequest, SequentialExecutor sequentialExecutor,
            CameraCaptureSession.CaptureCallback captureCallback) {
        try {
            // setSingleRepeatingRequest replaces any repeating request that is already active on
            // the session.
            return this.session.setSingleRepeatingRequest(captureRequest, sequentialExecutor, captureCallback);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public CameraSessionWrapper(CameraCaptureSession cameraCaptureSession, BurstCaptureSession.HandlerHolder handlerHolder) {
        super(cameraCaptureSession, handlerHolder);
    }

    // passes checked camera exceptions on without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw, and no value is ever
        // returned.
        throw (T) thrown;
    }
}
