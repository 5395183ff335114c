/*
 * Declares a nested Factory that creates a CameraBackend from a context, an object and a set of
 * camera ids.
 */
package unnamed;

import android.content.Context;

import androidx.camera.core.InitializationException;

import java.util.Set;

public interface CameraXFactory {
    public interface Factory {
        CameraBackend create(Context context, Object obj, Set cameraIds) throws InitializationException;
    }
}
