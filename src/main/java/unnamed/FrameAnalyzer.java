package unnamed;

import androidx.camera.core.ImageAnalysis;

/**
 * Checks the camera frames of a face scan: the camera's image analysis hands it each frame, and
 * the liveness check is started on it.
 */
public interface FrameAnalyzer extends ImageAnalysis.Analyzer {
    void startLivenessCheck();
}
