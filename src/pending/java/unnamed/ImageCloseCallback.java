/*
 * Future callback that closes the given image proxy when the analysis future fails, and does
 * nothing with it on success.
 */
package unnamed;

public final class ImageCloseCallback implements FutureCallback {
    public final androidx.camera.core.j imageProxy;

    public ImageCloseCallback(androidx.camera.core.j imageProxy) {
        this.imageProxy = imageProxy;
    }

    @Override
    public final void onSuccess(Object result) {
        // The result is a Void, so there is nothing to use, and this path does not close the
        // image.
        Void unused = (Void) result;
    }

    @Override
    public final void onFailure(Throwable th) {
        // Any exception from close, checked or not, leaves the callback unchecked.
        try {
            this.imageProxy.close();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
