/*
 * Adapts a camera2 CameraCaptureSession to CaptureSessions.SessionImpl. Burst and repeating
 * requests go straight to the session, with the caller's callback wrapped together with its
 * executor and the Handler taken from the HandlerHolder passed at construction. Any exception,
 * including checked camera access errors, leaves unchanged through sneakyThrow.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.os.Handler;

import androidx.camera.core.impl.utils.executor.SequentialExecutor;

import java.util.ArrayList;

public class BurstCaptureSession implements CaptureSessions.SessionImpl {

    public final Object config;
    public final CameraCaptureSession session;

    public BurstCaptureSession(CameraCaptureSession session, HandlerHolder config) {
        // getClass() only forces a NullPointerException when session is null, so a null session
        // fails here rather than on the first request.
        session.getClass();
        this.session = session;
        // The field is typed Object, but it only ever holds the HandlerHolder given to this
        // constructor, so the casts in both request methods succeed.
        this.config = config;
    }

    @Override
    public int captureBurstRequests(ArrayList list, SequentialExecutor executor, CameraCaptureSession.CaptureCallback callback) {
        try {
            CameraCaptureSession captureSession = this.session;
            CaptureSessions.ExecutorCaptureCallback wrappedCallback = new CaptureSessions.ExecutorCaptureCallback(executor, callback);
            HandlerHolder holder = (HandlerHolder) this.config;
            // The return value is the capture sequence id that camera2 assigns to this burst.
            return captureSession.captureBurst(list, wrappedCallback, holder.handler);
        } catch (final Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public int setSingleRepeatingRequest(CaptureRequest request, SequentialExecutor executor, CameraCaptureSession.CaptureCallback callback) {
        try {
            CameraCaptureSession captureSession = this.session;
            CaptureSessions.ExecutorCaptureCallback wrappedCallback = new CaptureSessions.ExecutorCaptureCallback(executor, callback);
            HandlerHolder holder = (HandlerHolder) this.config;
            return captureSession.setRepeatingRequest(request, wrappedCallback, holder.handler);
        } catch (final Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * The unchecked cast lets a checked exception be rethrown without wrapping or declaring it.
     * The RuntimeException return type exists only so that callers can write throw; the method
     * never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class HandlerHolder {

        public final Handler handler;

        public HandlerHolder(Handler handler) {
            this.handler = handler;
        }
    }
}
