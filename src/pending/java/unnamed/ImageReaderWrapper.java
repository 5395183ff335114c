/*
 * Puts an android.media.ImageReader behind the CameraImageProxy interface and serialises every
 * method call to it through one lock object. Each acquired Image is passed to
 * androidx.camera.core.a and returned as androidx.camera.core.j, and a null Image gives null.
 * Listener registration goes through ImageAvailableDispatcher, which receives this wrapper, the
 * caller's executor and the listener. listenerCleared records whether a listener is currently set.
 */
package unnamed;

import android.media.Image;
import android.media.ImageReader;
import android.view.Surface;

import java.util.concurrent.Executor;

public final class ImageReaderWrapper implements CameraImageProxy {

    @Override
    public final int getHeight() {
        synchronized (this.lock) {
            return this.imageReader.getHeight();
        }
    }

    /**
     * Field initialisers run before the constructor body, so the lock exists for every
     * synchronized block even though getHeight appears above this declaration.
     */
    public final Object lock = new Object();
    public final ImageReader imageReader;
    /**
     * Starts true because no listener is registered until setOnImageAvailableListener runs.
     */
    public boolean listenerCleared = true;

    @Override
    public final androidx.camera.core.j acquireLatestImage() {
        Image image;
        synchronized (this.lock) {
            try {
                image = this.imageReader.acquireLatestImage();
            } catch (RuntimeException e) {
                // Only a RuntimeException with exactly this message becomes a null result; any
                // other RuntimeException, or one with a null message, propagates to the caller.
                if (!"ImageReaderContext is not initialized".equals(e.getMessage())) {
                    throw e;
                }
                image = null;
            }
            return image != null ? new androidx.camera.core.a(image) : null;
        }
    }

    @Override
    public final int getImageFormat() {
        synchronized (this.lock) {
            return this.imageReader.getImageFormat();
        }
    }

    @Override
    public final int getWidth() {
        synchronized (this.lock) {
            return this.imageReader.getWidth();
        }
    }

    @Override
    public final void clearListeners() {
        synchronized (this.lock) {
            this.listenerCleared = true;
            // Passing null for both the listener and the handler removes the ImageReader's
            // callback.
            this.imageReader.setOnImageAvailableListener(null, null);
        }
    }

    @Override
    public final void close() {
        synchronized (this.lock) {
            this.imageReader.close();
        }
    }

    public ImageReaderWrapper(ImageReader imageReader) {
        this.imageReader = imageReader;
    }

    @Override
    public final void setOnImageAvailableListener(CameraImageProxy.ImageAvailableListener listener, Executor executor) {
        synchronized (this.lock) {
            this.listenerCleared = false;
            ImageAvailableDispatcher imageAvailableDispatcher = new ImageAvailableDispatcher(this, executor, listener);
            // ImageReader invokes the dispatcher on the handler returned by MainHandler.get(), and
            // the dispatcher holds the caller's executor alongside the listener.
            this.imageReader.setOnImageAvailableListener(imageAvailableDispatcher, MainHandler.get());
        }
    }

    @Override
    public final int getMaxImages() {
        synchronized (this.lock) {
            return this.imageReader.getMaxImages();
        }
    }

    @Override
    public final Surface getSurface() {
        synchronized (this.lock) {
            return this.imageReader.getSurface();
        }
    }

    @Override
    public final androidx.camera.core.j acquireNextImage() {
        Image image;
        synchronized (this.lock) {
            try {
                image = this.imageReader.acquireNextImage();
            } catch (RuntimeException e) {
                // Same rule as acquireLatestImage: only this exact message yields null instead of
                // an exception.
                if (!"ImageReaderContext is not initialized".equals(e.getMessage())) {
                    throw e;
                }
                image = null;
            }
            return image != null ? new androidx.camera.core.a(image) : null;
        }
    }
}
