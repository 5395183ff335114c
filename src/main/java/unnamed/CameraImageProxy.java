/*
 * Contract for a source of ImageProxy frames that exposes a Surface, frame size, format and a
 * maximum image count. A listener registered with an executor is handed the source itself.
 */
package unnamed;

import android.view.Surface;

import androidx.camera.core.ImageProxy;

import java.util.concurrent.Executor;

public interface CameraImageProxy {
    ImageProxy acquireLatestImage();

    void clearListeners();

    void close();

    int getFormat();

    ImageProxy getImageInfo();

    int getMaxImages();

    int getHeight();

    int getWidth();

    void setOnImageAvailableListener(ImageAvailableListener imageAvailableListener, Executor executor);

    Surface getSurface();

    public interface ImageAvailableListener {
        /**
         * The callback receives the source itself, so the listener can pull a frame with
         * acquireLatestImage.
         */
        void onImageAvailable(CameraImageProxy imageReaderProxy);
    }
}
