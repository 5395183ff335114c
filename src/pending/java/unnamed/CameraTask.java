/*
 * Packs one of fifteen unrelated deferred jobs into a Runnable. The job is chosen by type, and its
 * arguments are held as untyped first, second and third fields that run casts back. Jobs cover
 * camera setup for face analysis, screen-flash and capture-session callbacks, delivery of a
 * Retrofit response with a cancellation check, and scheduling an event on a transport backend.
 * They also cover fragment view transitions, dispatching and choosing runnables, emoji font
 * loading, intent handling, observer updates, passport analyzer setup and surface requests. Type 4
 * alone is built through the four-argument constructor, which stores the schedule callback; every
 * other type leaves callback null.
 */
package unnamed;

import retrofit2.Response;
import android.content.Intent;
import android.hardware.camera2.CameraCaptureSession;
import android.util.Rational;
import android.util.Size;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.processing.SurfaceProcessorNode;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.emoji2.text.EmojiCompatInitializer;

import com.cyrabex.samoz.samozan.new_arch.presentation.view.face.analyze.AnalyzeFaceScreen;
import com.smartengines.common.Rectangle;

import io.appmetrica.analytics.plugins.PluginErrorDetails;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Logger;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class CameraTask implements Runnable {
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;
    // Only the transport job (type 4) has a fourth argument: the callback told how scheduling went.
    public final ScheduleCallback callback;

    /**
     * Fixes type to 4, so this constructor only serves the transport job; the event goes into
     * third, matching where run reads it.
     */
    public CameraTask(TransportRuntime runtime, TransportContext context, ScheduleCallback callback, TransportEventData event) {
        this.type = 4;
        this.first = runtime;
        this.second = context;
        this.third = event;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                {
                    AsyncTransformFuture future = (AsyncTransformFuture) first;
                    AnalyzeFaceScreen screen = (AnalyzeFaceScreen) second;
                    FaceAnalyzer analyzer = (FaceAnalyzer) third;
                    AnalyzeFaceScreen.Companion companion = AnalyzeFaceScreen.INSTANCE;
                    androidx.camera.lifecycle.b provider = (androidx.camera.lifecycle.b) future.get();
                    int rotation = screen.getBinding().previewView.getDisplay().getRotation();
                    AspectRatioConfig aspectRatio = AspectRatioConfig.DEFAULT_STRATEGY;
                    // The face pipeline requests a fixed 640 by 480 target with the default
                    // aspect-ratio strategy, and the same ResolutionConfig is set on both preview
                    // and analysis.
                    ResolutionTarget target = new ResolutionTarget(new Size(640, 480));
                    ResolutionConfig resolution = new ResolutionConfig(aspectRatio, target, null);
                    provider.f();
                    CameraSelector selector = CameraSelector.DEFAULT_FRONT_CAMERA;
                    Intrinsics.checkNotNullExpressionValue(selector, "DEFAULT_FRONT_CAMERA");
                    UseCaseBundle.Builder groupBuilder = new UseCaseBundle.Builder();
                    PreviewUseCase.Builder previewBuilder = new PreviewUseCase.Builder();
                    androidx.camera.core.impl.t previewConfig = previewBuilder.config;
                    androidx.camera.core.impl.c resolutionOption = androidx.camera.core.impl.r.t;
                    previewConfig.N(resolutionOption, resolution);
                    PreviewUseCase preview = previewBuilder.build();
                    preview.setSurfaceProvider(screen.getBinding().previewView.getSurfaceProvider());
                    Unit unit = Unit.INSTANCE;
                    ArrayList useCases = groupBuilder.useCases;
                    useCases.add(preview);
                    Rational rational = new Rational(screen.getBinding().previewView.getWidth(), screen.getBinding().previewView.getHeight());
                    CameraViewPort viewPort = new CameraViewPort();
                    viewPort.scaleType = 1;
                    viewPort.aspectRatio = rational;
                    viewPort.rotation = rotation;
                    viewPort.layoutDirection = 0;
                    groupBuilder.viewPort = viewPort;
                    androidx.camera.core.impl.t analysisConfig = new ImageAnalysisUseCase.Builder().config;
                    analysisConfig.N(resolutionOption, resolution);
                    analysisConfig.N(androidx.camera.core.impl.o.K, 1);
                    analysisConfig.N(androidx.camera.core.impl.o.H, 0);
                    analysisConfig.N(androidx.camera.core.impl.r.m, rotation);
                    androidx.camera.core.impl.o outputConfig = new androidx.camera.core.impl.o(androidx.camera.core.impl.u.J(analysisConfig));
                    ImageOutputConfigs.validate(outputConfig);
                    ImageAnalysisUseCase imageAnalysis = new ImageAnalysisUseCase(outputConfig);
                    // A new single-thread executor is created on every run and stored on the
                    // screen. Analysis frames are therefore handled one at a time, off the calling
                    // thread, and the screen keeps a reference to that executor.
                    ExecutorService executor = screen.cameraExecutor = Executors.newSingleThreadExecutor();
                    screen.Z.a(analyzer);
                    imageAnalysis.setAnalyzer(executor, analyzer);
                    // The analysis use case is stored on the screen before binding. The bundle
                    // reaches the provider only after preview and analysis are both in it.
                    screen.imageAnalysis = imageAnalysis;
                    useCases.add(imageAnalysis);
                    provider.c(screen, selector, groupBuilder.build());
                    return;
                }
            case 1:
                {
                    CapturePipeline.CameraControls controls = (CapturePipeline.CameraControls) first;
                    AtomicReference atomicReference = (AtomicReference) second;
                    CallbackToFutureAdapter.a completer = (CallbackToFutureAdapter.a) third;
                    Logger5.log("Camera2CapturePipeline", "ScreenFlashTask#preCapture: invoking applyScreenFlashUi");
                    ImageCaptureUseCase.ScreenFlash screenFlash = controls.screenFlashController;
                    long currentTimeMillis = System.currentTimeMillis();
                    // The deadline is three seconds after now; at a current time of 1000 ms it is
                    // 4000 ms. The request is read from the reference when this runs, so the
                    // latest stored value is used.
                    screenFlash.apply(TimeUnit.SECONDS.toMillis(3L) + currentTimeMillis, (ImageCaptureUseCase.ScreenFlashRequest) atomicReference.get());
                    completer.a(null);
                    return;
                }
            case 2:
                {
                    SessionCallbacks.StateForwarder forwarder = (SessionCallbacks.StateForwarder) first;
                    CameraCaptureSession cameraCaptureSession = (CameraCaptureSession) second;
                    Surface surface = (Surface) third;
                    // Forwards the surface-prepared event unchanged to the callback held by the
                    // forwarder.
                    forwarder.callback.onSurfacePrepared(cameraCaptureSession, surface);
                    return;
                }
            case 3:
                {
                    CallWrapper.CallContext.CallbackHolderHelper callbackHolderHelper = (CallWrapper.CallContext.CallbackHolderHelper) first;
                    Completer completer = (Completer) second;
                    Response deferred = (Response) third;
                    CallWrapper.CallContext call = callbackHolderHelper.outer;
                    // Cancellation is checked at delivery time. A call canceled after its response
                    // arrived fails with an IOException saying Canceled instead of completing, so
                    // the completer sees exactly one outcome.
                    if (call.cancellationSignal.isCanceled()) {
                        completer.fail(call, new IOException("Canceled"));
                    } else {
                        completer.complete(call, deferred);
                    }
                    return;
                }
            case 4:
                {
                    TransportRuntime runtime = (TransportRuntime) first;
                    TransportContext context = (TransportContext) second;
                    String backendName = context.backendName;
                    TransportEventData event = (TransportEventData) third;
                    Logger logger = TransportRuntime.LOGGER;
                    // Any exception while looking up, preparing or handing off the event is logged
                    // and handed to the callback, so run never throws. For an unregistered backend a
                    // warning is logged, and the event goes no further.
                    // The callback is given that error as well, or null once the event is handed off.
                    try {
                        TransportBackend backend = runtime.backends.get(backendName);
                        if (backend == null) {
                            String message = "Transport backend '" + backendName + "' is not registered";
                            logger.warning(message);
                            IllegalArgumentException error =
                                    new IllegalArgumentException(message);
                            callback.onSchedule(error);
                        } else {
                            // Only the event returned by the backend's prepare step is passed on;
                            // the original event is not used after this.
                            TransportEventData prepared = backend.prepare(event);
                            // The hand-off runs through runtime.guard with a CallbackAction of
                            // type 0 built on the prepared event. An exception from it skips the
                            // null callback below and reaches the catch.
                            runtime.guard.runGuarded(new CallbackAction(runtime, context, prepared, 0));
                            callback.onSchedule(null);
                        }
                    } catch (Exception e) {
                        logger.warning("Error scheduling event " + e.getMessage());
                        callback.onSchedule(e);
                    }
                    return;
                }
            case 5:
                {
                    ViewGroup container = (ViewGroup) first;
                    View view = (View) second;
                    androidx.fragment.app.b.a animationInfo = (androidx.fragment.app.b.a) third;
                    Intrinsics.checkNotNullParameter(container, "$container");
                    Intrinsics.checkNotNullParameter(animationInfo, "this$0");
                    // endViewTransition tells the container that the transition on view is done,
                    // which completes any removal it had held back for that view. Container and
                    // animationInfo are null-checked first; view is not.
                    container.endViewTransition(view);
                    animationInfo.c.a.c(animationInfo);
                    return;
                }
            case 6:
                {
                    CallbackDispatcher callbackDispatcher = (CallbackDispatcher) first;
                    Runnable task = (Runnable) second;
                    Object startedCallToken = (DispatchQueue.Entry) third;
                    // The task is not run here but re-posted onto the dispatcher's executor,
                    // wrapped with its token in a DispatchRunnable of type 13, so it always runs
                    // on that executor.
                    callbackDispatcher.executor.execute(new DispatchRunnable(13, task, startedCallToken));
                    return;
                }
            case 7:
                {
                    PreviewHost previewHost = (PreviewHost) first;
                    Runnable runnable = (Runnable) second;
                    Runnable runnable2 = (Runnable) third;
                    // isReady is read when this runs, not when the job was built; exactly one of
                    // the two runnables runs.
                    if (previewHost.isReady) {
                        runnable.run();
                    } else {
                        runnable2.run();
                    }
                    return;
                }
            case 8:
                {
                    EmojiCompatInitializer.c loaderTask = (EmojiCompatInitializer.c) first;
                    androidx.emoji2.text.d.i loadCallback = (androidx.emoji2.text.d.i) second;
                    ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) third;
                    try {
                        androidx.emoji2.text.d.c config = androidx.emoji2.text.a.a(loaderTask.a);
                        // A null config is thrown as a RuntimeException so it reaches the catch
                        // below, the same path as any other loading failure.
                        if (config == null) {
                            throw new RuntimeException("EmojiCompat font provider not available on this device.");
                        }
                        androidx.emoji2.text.g.b loader = (androidx.emoji2.text.g.b) config.a;
                        synchronized (loader.d) {
                            // The pool is handed to the loader inside a block synchronized on
                            // loader.d and is also given to the load call below, so on success it
                            // stays running.
                            loader.f = threadPoolExecutor;
                        }
                        config.a.a(new androidx.emoji2.text.e(loadCallback, threadPoolExecutor));
                    } catch (Throwable th) {
                        // On any failure, including the null config above, the callback gets the
                        // throwable and the pool is shut down.
                        loadCallback.a(th);
                        threadPoolExecutor.shutdown();
                    }
                    return;
                }
            case 9:
                {
                    IntentHandler intentHandler = (IntentHandler) first;
                    Intent intent = (Intent) second;
                    Publisher publisher = (Publisher) third;
                    int flags = IntentHandler.FLAGS;
                    try {
                        // The finally block completes the publisher with null whether or not
                        // handle throws; an exception still propagates out of run after that.
                        intentHandler.handle(intent);
                    } finally {
                        publisher.complete(null);
                    }
                    return;
                }
            case 10:
                io.appmetrica.analytics.impl.G0.a((io.appmetrica.analytics.impl.G0) first, (PluginErrorDetails) second,
                        (String) third);
                return;
            case 11:
                {
                    StateObservable stateObservable = (StateObservable) first;
                    StateObservable.ObserverWrapper observerWrapper = (StateObservable.ObserverWrapper) second;
                    StateObservable.ObserverWrapper observerWrapper2 = (StateObservable.ObserverWrapper) third;
                    androidx.lifecycle.k stateHolder = stateObservable.stateHolder;
                    // The first wrapper may be null and is then skipped; the second is always
                    // passed on.
                    if (observerWrapper != null) {
                        stateHolder.i(observerWrapper);
                    }
                    stateHolder.f(observerWrapper2);
                    return;
                }
            case 12:
                {
                    AnalysisUseCase useCase = (AnalysisUseCase) first;
                    PassportAnalyzer analyzer = (PassportAnalyzer) second;
                    ImageFrame frame = (ImageFrame) third;
                    Size size = useCase.getResolution();
                    analyzer.imageWidth = frame.width;
                    analyzer.imageHeight = frame.height;
                    // The scale divides the use case's resolution height by the frame width, as a
                    // float; a 1080-high resolution with a 1920-wide frame gives 0.5625. The frame
                    // size is stored on the analyzer first, so the division uses it.
                    analyzer.scale = (float) size.getHeight() / analyzer.imageWidth;
                    AppLog.Forest log = AppLog.FOREST;
                    log.tag("PassportAnalyzer");
                    int imageWidth = analyzer.imageWidth;
                    int imageHeight = analyzer.imageHeight;
                    float scale = analyzer.scale;
                    int rotationTimes = analyzer.rotationTimes;
                    Rectangle xRect = analyzer.cropRect;
                    // cropRect must already be set on the analyzer. If it is null, an
                    // UninitializedPropertyAccessException is thrown before anything is logged or
                    // marked initialized.
                    if (xRect == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("cropRect");
                        throw null;
                    }
                    int x = xRect.getX();
                    Rectangle yRect = analyzer.cropRect;
                    if (yRect == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("cropRect");
                        throw null;
                    }
                    int y = yRect.getY();
                    Rectangle widthRect = analyzer.cropRect;
                    if (widthRect == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("cropRect");
                        throw null;
                    }
                    int width = widthRect.getWidth();
                    Rectangle heightRect = analyzer.cropRect;
                    if (heightRect == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("cropRect");
                        throw null;
                    }
                    int height = heightRect.getHeight();
                    log.d(OutlinedStrings.joinPair(imageWidth, imageHeight, "Initialize analyzer successful: Input image=", "x", ",\nScale=").append(scale)
                            .append(",\nRotation times=").append(rotationTimes).append(",\nCrop rect=(").append(x).append(",")
                            .append(y).append(")x(").append(width).append(",").append(height).append(")").toString());
                    // The initialized flag is set last, after the use case is told and the fields
                    // above are filled. A true flag thus comes only after width, height, scale and
                    // the crop values are in place.
                    useCase.onInitialized();
                    analyzer.initialized = true;
                    return;
                }
            case 13:
                ((SurfaceProcessorNode) first).a((OutputSurface) second, (Map.Entry) third);
                return;
            default:
                {
                    androidx.camera.view.d implementation = (androidx.camera.view.d) first;
                    SurfaceRequest surfaceRequest = (SurfaceRequest) second;
                    CallbackAction listener = (CallbackAction) third;
                    androidx.camera.view.d.b requestCallback = implementation.f;
                    requestCallback.a();
                    // When g is true, it is reset and the incoming request is completed at once
                    // without being stored. Otherwise the request, its listener and its size are
                    // kept for later, and f is set to false.
                    if (requestCallback.g) {
                        requestCallback.g = false;
                        surfaceRequest.c();
                        surfaceRequest.i.a(null);
                    } else {
                        requestCallback.b = surfaceRequest;
                        requestCallback.d = listener;
                        Size size = surfaceRequest.b;
                        requestCallback.a = size;
                        requestCallback.f = false;
                        // If b() returns false, the surface holder is resized to the request's
                        // size and the request waits for a new surface, as the log line states.
                        if (!requestCallback.b()) {
                            Logger5.log("SurfaceViewImpl", "Wait for new Surface creation.");
                            requestCallback.this$0.e.getHolder().setFixedSize(size.getWidth(), size.getHeight());
                        }
                    }
                    return;
                }
        }
    }

    /**
     * Leaves callback null, so a type-4 job built here would throw on its first onSchedule call;
     * that job needs the four-argument constructor.
     */
    public CameraTask(Object obj, Object obj2, Object obj3, int i) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.callback = null;
    }
}
