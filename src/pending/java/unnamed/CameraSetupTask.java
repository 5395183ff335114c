/*
 * Runs one of four deferred camera-related jobs, picked by type, with up to four untyped arguments
 * stored at construction and cast back inside run. Types 1 and 2 forward a capture-progress or
 * capture-failure event to the callback held by a SessionCallbacks.CaptureForwarder, so the call
 * can run on whatever executor receives this Runnable. The default type sets up the back camera
 * for document scanning. It builds an image analysis use case and a preview use case with the same
 * resolution config and display rotation, then hands both, with a viewport, to the provider taken
 * from the future.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.util.Rational;

import com.cyrabex.samoz.samozan.new_arch.presentation.view.document.scan.ScanDocumentScreen;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class CameraSetupTask implements Runnable {
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Argument order must match the type. For the default type, first is the provider future,
     * second the screen, third the resolution config and fourth the analyzer. A mismatch fails a
     * cast only when run executes.
     */
    public CameraSetupTask(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int type = this.type;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (type) {
            case 0:
                io.appmetrica.analytics.impl.A0.a((io.appmetrica.analytics.impl.A0) first, (String) second, (String) third,
                        (String) fourth);
                return;
            case 1:
                {
                    SessionCallbacks.CaptureForwarder forwarder = (SessionCallbacks.CaptureForwarder) first;
                    CameraCaptureSession session = (CameraCaptureSession) second;
                    CaptureRequest request = (CaptureRequest) third;
                    CaptureResult result = (CaptureResult) fourth;
                    forwarder.callback.onCaptureProgressed(session, request, result);
                    return;
                }
            case 2:
                {
                    SessionCallbacks.CaptureForwarder forwarder = (SessionCallbacks.CaptureForwarder) first;
                    CameraCaptureSession session = (CameraCaptureSession) second;
                    CaptureRequest request = (CaptureRequest) third;
                    CaptureFailure failure = (CaptureFailure) fourth;
                    forwarder.callback.onCaptureFailed(session, request, failure);
                    return;
                }
            default:
                {
                    AsyncTransformFuture future = (AsyncTransformFuture) first;
                    ScanDocumentScreen screen = (ScanDocumentScreen) second;
                    ResolutionConfig resolution = (ResolutionConfig) third;
                    FrameAnalyzer analyzer = (FrameAnalyzer) fourth;
                    ScanDocumentScreen.Companion companion = ScanDocumentScreen.INSTANCE;
                    androidx.camera.lifecycle.b provider = (androidx.camera.lifecycle.b) future.get();
                    // getDisplay is null until the preview view is attached to a window, so this
                    // job must run after that. The rotation read here feeds both the analysis
                    // config and the viewport.
                    int rotation = screen.getBinding().previewView.getDisplay().getRotation();
                    ImageAnalysisUseCase.Builder analysisBuilder = new ImageAnalysisUseCase.Builder();
                    androidx.camera.core.impl.c resolutionOption = androidx.camera.core.impl.r.t;
                    androidx.camera.core.impl.t analysisConfig = analysisBuilder.config;
                    analysisConfig.N(resolutionOption, resolution);
                    analysisConfig.N(androidx.camera.core.impl.o.K, 1);
                    analysisConfig.N(androidx.camera.core.impl.r.m, rotation);
                    androidx.camera.core.impl.o outputConfig = new androidx.camera.core.impl.o(androidx.camera.core.impl.u.J(analysisConfig));
                    ImageOutputConfigs.validate(outputConfig);
                    ImageAnalysisUseCase imageAnalysis = new ImageAnalysisUseCase(outputConfig);
                    ExecutorService cameraExecutor = screen.cameraExecutor;
                    // cameraExecutor is a late-initialized property of the screen. It must be
                    // assigned before this runs; otherwise an UninitializedPropertyAccessException
                    // is thrown before anything is bound.
                    if (cameraExecutor == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("cameraExecutor");
                        throw null;
                    }
                    imageAnalysis.setAnalyzer(cameraExecutor, analyzer);
                    provider.f();
                    CameraSelector selector = CameraSelector.DEFAULT_BACK_CAMERA;
                    Intrinsics.checkNotNullExpressionValue(selector, "DEFAULT_BACK_CAMERA");
                    UseCaseBundle.Builder groupBuilder = new UseCaseBundle.Builder();
                    PreviewUseCase.Builder previewBuilder = new PreviewUseCase.Builder();
                    // The preview gets the same resolution config under the same key as the
                    // analysis, so both use cases start from one requested resolution.
                    previewBuilder.config.N(resolutionOption, resolution);
                    PreviewUseCase preview = previewBuilder.build();
                    preview.setSurfaceProvider(screen.getBinding().previewView.getSurfaceProvider());
                    Unit unit = Unit.INSTANCE;
                    ArrayList useCases = groupBuilder.useCases;
                    useCases.add(preview);
                    // The aspect ratio is the preview view's own width over height; for example, a
                    // 1080 by 1920 view gives 1080/1920. The viewport also carries the display
                    // rotation read above.
                    Rational rational = new Rational(screen.getBinding().previewView.getWidth(), screen.getBinding().previewView.getHeight());
                    CameraViewPort viewPort = new CameraViewPort();
                    viewPort.scaleType = 1;
                    viewPort.aspectRatio = rational;
                    viewPort.rotation = rotation;
                    viewPort.layoutDirection = 0;
                    groupBuilder.viewPort = viewPort;
                    // Analysis is added after the preview, so the bundle holds exactly these two
                    // use cases, both sharing the viewport set on the builder.
                    useCases.add(imageAnalysis);
                    provider.c(screen, selector, groupBuilder.build());
                    return;
                }
        }
    }
}
