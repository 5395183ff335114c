/*
 * Keeps cameras by id in insertion order, filled from a CameraRepository by registerCameras and
 * read back by getCameras; both take lock, so a read waits while a registration is in progress.
 */
package unnamed;

import androidx.camera.core.CameraUnavailableException;
import androidx.camera.core.InitializationException;
import androidx.camera.core.impl.CameraInternal;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class CameraRepository2 {
    public final Object lock = new Object();
    public final LinkedHashMap mCameras = new LinkedHashMap();

    public CameraRepository2() {
        // The set is created but never kept.
        new HashSet<>();
    }

    public final LinkedHashSet<CameraInternal> getCameras() {
        synchronized (this.lock) {
            // Returns a fresh copy of the cameras, so callers can change it without touching the
            // map.
            return new LinkedHashSet<>(this.mCameras.values());
        }
    }

    public final void registerCameras(CameraRepository repository) throws InitializationException {
        synchronized (this.lock) {
            try {
                for (String cameraId : (LinkedHashSet<String>) repository.getCameraIds()) {
                    Logger5.debug("CameraRepository", "Added camera: " + cameraId);
                    // A repeated id replaces the earlier camera; an unavailable camera ends the
                    // loop, keeps those already added and is rethrown as InitializationException.
                    this.mCameras.put(cameraId, repository.openCamera(cameraId));
                }
            } catch (CameraUnavailableException e) {
                throw new InitializationException(e);
            }
        }
    }
}
