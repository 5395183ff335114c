/*
 * Finishes a PixelCopy request: it logs the success or the error code, then releases the semaphore
 * that a waiting thread blocks on.
 */
package unnamed;

import android.view.PixelCopy;

import java.util.concurrent.Semaphore;

public final class PixelCopyListener implements PixelCopy.OnPixelCopyFinishedListener {

    public final Semaphore semaphore;

    public PixelCopyListener(Semaphore semaphore) {
        this.semaphore = semaphore;
    }

    @Override
    public final void onPixelCopyFinished(int i) {
        Semaphore semaphore = this.semaphore;
        // 0 is PixelCopy's success result; any other value is logged as it is.
        if (i == 0) {
            Logger5.debug("SurfaceViewImpl", "PreviewView.SurfaceViewImplementation.getBitmap() succeeded");
        } else {
            Logger5.error("SurfaceViewImpl", "PreviewView.SurfaceViewImplementation.getBitmap() failed with error " + i);
        }
        // Released whatever the result, so a thread waiting on acquire is woken on failure too.
        semaphore.release();
    }
}
