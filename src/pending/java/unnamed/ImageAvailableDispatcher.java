package unnamed;

import android.media.ImageReader;

import java.util.concurrent.Executor;

public final class ImageAvailableDispatcher
implements ImageReader.OnImageAvailableListener {
    public final ImageReaderWrapper owner;
    public final Executor executor;
    public final CameraImageProxy.ImageAvailableListener listener;

    public ImageAvailableDispatcher(ImageReaderWrapper imageReaderWrapper, Executor executor, CameraImageProxy.ImageAvailableListener imageAvailableListener) {
        this.owner = imageReaderWrapper;
        this.executor = executor;
        this.listener = imageAvailableListener;
    }

    @Override
    public final void onImageAvailable(ImageReader imageReader) {
        ImageReaderWrapper owner = this.owner;
        Executor executor = this.executor;
        CameraImageProxy.ImageAvailableListener listener = this.listener;
        // Checking listenerCleared under the owner's lock means nothing is queued once the owner's
        // listeners are cleared. A task queued just before clearing can still run.
        synchronized (owner.lock) {
            if (!owner.listenerCleared) {
                executor.execute(new DispatchRunnable(0, owner, listener));
            }
        }
    }
}
