package unnamed;

import androidx.camera.core.ImageAnalysis;
import androidx.lifecycle.LifecycleOwner;

/**
 * The passport scan's analyzer: the camera's image analysis hands it each frame, and the scan
 * starts once it is attached to the screen (the screen calls this applyTo).
 */
public interface ScanPresenterFactory extends ImageAnalysis.Analyzer {
    void attach(LifecycleOwner lifecycleOwner);

    default void applyTo(LifecycleOwner lifecycleOwner) {
        attach(lifecycleOwner);
    }
}
