/*
 * Contract for the camera layer: list camera ids, reach the coordinator and settings, and open a
 * camera by id. Its nested CameraFactory builds a CameraProvider from a context, thread config,
 * selector config and timeout.
 */
package unnamed;

import android.content.Context;

import androidx.camera.camera2.internal.Camera2CameraImpl;
import androidx.camera.core.CameraUnavailableException;
import androidx.camera.core.InitializationException;

import java.util.LinkedHashSet;

public interface CameraRepository {

    interface CameraFactory {
        CameraProvider createCamera(Context context, CameraThreadConfig cameraThreadConfig, CameraSelectorConfig selectorConfig, long timeout) throws InitializationException;
    }

    LinkedHashSet getCameraIds();

    CameraCoordinator getCameraManager();

    /**
     * Opening an id can fail with CameraUnavailableException, which callers must handle.
     */
    Camera2CameraImpl openCamera(String str) throws CameraUnavailableException;

    CameraSettings getSettings();
}
