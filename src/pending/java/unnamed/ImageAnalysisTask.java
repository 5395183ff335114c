/*
 * Runnable that hands one camera frame to an analysis listener and settles a future with the
 * outcome. When run, it first checks that the analyzer is still attached. If it is, it wraps the
 * output proxy with metadata read from the input proxy (tag bundle, timestamp), a rotation value
 * and the transform matrix, applies a non-empty crop rect, calls the listener and completes the
 * future with null. A detached analyzer instead fails the future with OperationCanceledException,
 * so whoever waits on it still gets an answer.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.os.OperationCanceledException;

public final class ImageAnalysisTask implements Runnable {
    public final BaseImageAnalyzer analyzer;
    public final androidx.camera.core.j imageProxy;
    public final Matrix matrix;
    public final androidx.camera.core.j outputProxy;
    public final Rect cropRect;
    public final ScreenState.Analyzer listener;
    public final CallbackToFutureAdapter.a completer;


    public ImageAnalysisTask(BaseImageAnalyzer analyzer, androidx.camera.core.j imageProxy, Matrix matrix, androidx.camera.core.j outputProxy, Rect cropRect, ScreenState.Analyzer listener, CallbackToFutureAdapter.a completer) {
        this.analyzer = analyzer;
        this.imageProxy = imageProxy;
        this.matrix = matrix;
        this.outputProxy = outputProxy;
        this.cropRect = cropRect;
        this.listener = listener;
        this.completer = completer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        BaseImageAnalyzer baseImageAnalyzer = this.analyzer;
        androidx.camera.core.j imageProxy = this.imageProxy;
        Matrix matrix = this.matrix;
        androidx.camera.core.j imageProxy2 = this.outputProxy;
        Rect rect = this.cropRect;
        ScreenState.Analyzer listener = this.listener;
        CallbackToFutureAdapter.a completer = this.completer;
        if (baseImageAnalyzer.attached) {
            TagBundle tagBundle = imageProxy.h0().a();
            long timestamp = imageProxy.h0().getTimestamp();
            // Reported rotation is 0 when outputRotationEnabled is set; otherwise relativeRotation
            // is passed through, so a value of 90 stays 90.
            int i = baseImageAnalyzer.outputRotationEnabled ? 0 : baseImageAnalyzer.relativeRotation;
            ImageMetadata imageMetadata = new ImageMetadata(tagBundle, timestamp, i, matrix);
            AnalysisImage analysisImage = new AnalysisImage(imageProxy2, null, imageMetadata);
            // An empty crop rect leaves the image's own crop region unchanged.
            if (!rect.isEmpty()) {
                analysisImage.setCropRect(rect);
            }
            listener.analyze(analysisImage);
            // The future completes only after analyze returns; if analyze throws, this line is not
            // reached.
            completer.a(null);
            return;
        }
        completer.b(new OperationCanceledException("ImageAnalysis is detached"));
    }
}
