/*
 * Analyzes each camera image through analyzeImage and attaches a callback to the returned future
 * that closes the image if analysis fails. The listener is registered with the executor from
 * CameraExecutors.directExecutor.
 */
package unnamed;

public final class ImageProxyAnalyzer extends BaseImageAnalyzer {

    @Override
    public final void analyze(androidx.camera.core.j imageProxy) {
        AnalysisFuture future = analyzeImage(imageProxy);
        ImageCloseCallback callback = new ImageCloseCallback(imageProxy);
        DirectExecutor executor = CameraExecutors.directExecutor();
        future.addListener(new FutureUtils.CallbackListener<>(future, callback), executor);
    }

    @Override
    public final androidx.camera.core.j acquireImageProxy(CameraImageProxy cameraImageProxy) {
        // Asks the source for its latest image rather than the next queued one.
        return cameraImageProxy.acquireLatestImage();
    }

    @Override
    public final void onAnalysisStopped() {
    }
}
