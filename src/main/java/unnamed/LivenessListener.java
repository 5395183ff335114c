package unnamed;

import android.graphics.RectF;

import androidx.camera.core.ImageProxy;

/**
 * What the face analysis screen hears from its frame analyzer (LunaFrameAnalyzer), on the main
 * thread: the face's box in each frame, the liveness check's states, its timeout and a failure.
 * The analyzer calls these under its own names (faceDetected, faceLost, livenessCheck,
 * livenessTimeoutExceeded, failure), which lead to the screen's.
 */
public interface LivenessListener {

    void updateFaceBounds(ImageProxy imageProxy, boolean faceDetected, RectF face);

    void onLivenessStateChanged(LivenessState state);

    void onTimeout();

    void onError(Throwable e);

    default void faceDetected(ImageProxy frame, RectF face) {
        updateFaceBounds(frame, true, face);
    }

    default void faceLost(ImageProxy frame) {
        updateFaceBounds(frame, false, null);
    }

    default void livenessCheck(LivenessState state) {
        onLivenessStateChanged(state);
    }

    default void livenessTimeoutExceeded() {
        onTimeout();
    }

    default void failure(Throwable e) {
        onError(e);
    }
}
