/*
 * A single Runnable carries an integer task id plus an untyped target and argument, and run()
 * dispatches on the id to one of many small jobs. These cover camera capture callback bookkeeping,
 * future completion, surface release, notifications, a Firebase messaging call, ID engine setup,
 * postview processing, picture result delivery, fragment effects and an analytics call. Every
 * branch casts target and argument to the types it expects, so whoever creates an instance must
 * pair the id with matching objects or a ClassCastException is thrown. Any throwable leaves run()
 * unchanged through sneakyThrow.
 */
package unnamed;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.TotalCaptureResult;
import android.view.Surface;
import android.view.View;

import androidx.camera.camera2.internal.Camera2CameraImpl;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.SurfaceRequest;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.fragment.app.SpecialEffectsController;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.firebase.messaging.FirebaseMessaging;
import com.smartengines.id.IdEngine;
import com.smartengines.id.IdSession;
import com.smartengines.id.IdSessionSettings;

import java.util.HashSet;
import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchRunnable3 implements Runnable {
    /**
     * Picks the branch in run(). Ids 0 to 25 have their own cases, and every other value,
     * including negatives, falls to the default analytics call.
     */
    public final int taskId;
    /**
     * Object the chosen job acts on. Its real type depends on taskId.
     */
    public final Object target;
    /**
     * Second input of the job, such as a callback, a result or a surface. For task 12 it may be
     * null.
     */
    public final Object argument;

    public DispatchRunnable3(int taskId, Object target, Object argument) {
        this.taskId = taskId;
        this.target = target;
        this.argument = argument;
    }

    // Creates the shared recognition engine once, then a passport session for the analyzer.
    private void initPassportEngine() {
        // Task 18: the target is the analyzer to set up and the argument is the Context used to
        // read the engine bundle.
        PassportAnalyzer analyzer = (PassportAnalyzer) target;
        Context context = (Context) argument;
        try {
            IdEngineProvider provider = IdEngineProvider.INSTANCE;
            // Double-checked locking builds the engine once per process. The outer check skips the
            // lock once the engine exists, and the inner check stops a second thread that was
            // waiting on the lock from creating it again.
            if (IdEngineProvider.engine == null) {
                synchronized (provider) {
                    if (IdEngineProvider.engine == null) {
                        byte[] bundle = IdEngineProvider.readBundle(context);
                        // The native library must be loaded before IdEngine.Create, which runs
                        // native code.
                        System.loadLibrary("jniidengine");
                        IdEngineProvider.engine = IdEngine.Create(bundle);
                    }
                }
            }
            IdEngine engine = IdEngineProvider.engine;
            Intrinsics.checkNotNull(engine);
            analyzer.engine = engine;
            // Settings come from the engine, are stored on the analyzer and are narrowed to one
            // document type before any session is spawned from them.
            IdSessionSettings settings = engine.CreateSessionSettings();
            Intrinsics.checkNotNullExpressionValue(settings, "CreateSessionSettings(...)");
            analyzer.sessionSettings = settings;
            settings.AddEnabledDocumentTypes("rus.passport.national");
            IdSessionSettings sessionSettings = analyzer.sessionSettings;
            if (sessionSettings == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sessionSettings");
                throw null;
            }
            sessionSettings.SetOption("common.sessionTimeout", "5.0");
            IdEngine analyzerEngine = analyzer.engine;
            if (analyzerEngine == null) {
                Intrinsics.throwUninitializedPropertyAccessException("engine");
                throw null;
            }
            IdSessionSettings spawnSettings = analyzer.sessionSettings;
            if (spawnSettings == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sessionSettings");
                throw null;
            }
            // The session is spawned from the engine and the settings already stored on the
            // analyzer, so any setting changed after this point would not affect it.
            IdSession session = analyzerEngine.SpawnSession(spawnSettings, "YOUR_SMART_ENGINES_SIGNATURE");
            Intrinsics.checkNotNullExpressionValue(session, "SpawnSession(...)");
            analyzer.session = session;
        } catch (Throwable e) {
            LogFacade.Logger logger = LogFacade.LOGGER;
            logger.tag("PassportAnalyzer");
            logger.error(e);
            AnalyzerErrorListener listener = analyzer.errorListener;
            if (listener != null) {
                analyzer.mainHandler.post(new SwitchRunnable(23, listener, e));
            }
        }
    }

    @Override public void run() {
        try {
            switch (taskId) {
                case 0:
                {
                    CameraCaptureSessionImpl control = (CameraCaptureSessionImpl) target;
                    CaptureEventCallback callback = (CaptureEventCallback) argument;
                    // The callback is removed from both maps, so neither the callback nor the
                    // executor that ran it stays behind.
                    CameraCaptureSessionImpl.CaptureCallbackSet callbackSet = control.captureCallbackSet;
                    callbackSet.callbacks.remove(callback);
                    callbackSet.callbackExecutors.remove(callback);
                    break;
                }
                case 1:
                {
                    CameraCaptureSessionImpl control = (CameraCaptureSessionImpl) target;
                    CallbackToFutureAdapter.a completer = (CallbackToFutureAdapter.a) argument;
                    // The id returned for this session update is handed to SessionUpdateResolver.
                    // The future that resolver produces is then propagated into the completer on
                    // the direct executor.
                    long sessionUpdateId = control.updateSessionConfig();
                    FutureChains.propagate(true,
                            CallbackToFutureAdapter.a(new SessionUpdateResolver(control, sessionUpdateId)),
                            completer, CameraExecutors.directExecutor());
                    break;
                }
                case 2:
                {
                    CameraCaptureSessionImpl.SessionCallback sessionCallback = (CameraCaptureSessionImpl.SessionCallback) target;
                    TotalCaptureResult result = (TotalCaptureResult) argument;
                    // Listeners that return true from onCaptureResult are collected first and
                    // removed after the loop. Removing them from the HashSet during iteration
                    // would throw ConcurrentModificationException.
                    HashSet finished = new HashSet<>();
                    HashSet listeners = sessionCallback.resultListeners;
                    for (CameraCaptureSessionImpl.CaptureResultListener listener
                            : (HashSet<CameraCaptureSessionImpl.CaptureResultListener>) listeners) {
                        if (listener.onCaptureResult(result)) {
                            finished.add(listener);
                        }
                    }
                    if (!finished.isEmpty()) {
                        listeners.removeAll(finished);
                    }
                    break;
                }
                case 3:
                    ((Surface) target).release();
                    ((SurfaceTexture) argument).release();
                    break;
                case 4:
                {
                    Camera2CameraImpl camera = (Camera2CameraImpl) target;
                    CallbackToFutureAdapter.a completer = (CallbackToFutureAdapter.a) argument;
                    MeteringRepeatingSession meteringRepeating = camera.x;
                    // With no metering-repeating session the completer gets FALSE at once.
                    // Otherwise it gets the value looked up for that session's use case id.
                    if (meteringRepeating == null) {
                        completer.a(Boolean.FALSE);
                    } else {
                        String useCaseId = Camera2CameraImpl.x(meteringRepeating);
                        completer.a(camera.a.d(useCaseId));
                    }
                    break;
                }
                case 5:
                    ((CameraCaptureSessionImpl) target).sessionCallback.resultListeners.remove((CaptureControl.ResultListener) argument);
                    break;
                case 6:
                {
                    ValueProvider provider = (ValueProvider) argument;
                    LazyProvider lazyProvider = (LazyProvider) target;
                    // provide() may succeed only once. The first call swaps the unset marker for
                    // the provider under the lock and clears lockHolder, and any later call throws
                    // IllegalStateException.
                    if (lazyProvider.delegate == LazyProvider.unset) {
                        MultiCallbackAdapter lock;
                        synchronized (lazyProvider) {
                            lock = lazyProvider.lockHolder;
                            lazyProvider.lockHolder = null;
                            lazyProvider.delegate = provider;
                        }
                        Objects.requireNonNull(lock);
                    } else {
                        throw new IllegalStateException("provide() can be called only once.");
                    }
                    break;
                }
                case 7:
                {
                    GlRendererHost host = (GlRendererHost) target;
                    ProcessorSurfaceOutput output = (ProcessorSurfaceOutput) argument;
                    // The surface is requested on the GL executor with a close listener for this
                    // host and output. It is then registered with the renderer and remembered by
                    // output, so the same output can find its surface later.
                    Surface surface = output.getSurface(host.glExecutor, new SurfaceCloseListener(1, host, output));
                    host.renderer.registerOutputSurface(surface);
                    host.outputSurfaces.put(output, surface);
                    break;
                }
                case 8:
                    ((NotificationHelper) target).fireNotification((Intent) argument);
                    break;
                case 9:
                {
                    FirebaseMessaging messaging = (FirebaseMessaging) target;
                    Publisher publisher = (Publisher) argument;
                    com.google.firebase.messaging.a store = FirebaseMessaging.l;
                    // A failed call is delivered through the publisher instead of escaping run().
                    // Only Exception is caught here, so an Error still reaches the outer catch.
                    try {
                        publisher.setResult(messaging.a());
                    } catch (Exception e) {
                        publisher.setException(e);
                    }
                    break;
                }
                case 10:
                    ((CompletableOperation) target).attachCompleter((CallbackToFutureAdapter.a) argument);
                    break;
                case 11:
                    ((CallbackToFutureAdapter.a) target).a(null);
                    ((CallbackToFutureAdapter.c) argument).cancel(true);
                    break;
                case 12:
                {
                    androidx.camera.core.m first = (androidx.camera.core.m) target;
                    androidx.camera.core.m second = (androidx.camera.core.m) argument;
                    // The second object is optional; when it is null, only the first one is
                    // called.
                    first.a();
                    if (second != null) {
                        second.a();
                    }
                    break;
                }
                case 13:
                {
                    BackgroundCall call = (BackgroundCall) target;
                    Publisher publisher = (Publisher) argument;
                    try {
                        // The call runs on whatever thread runs this task. Its result or exception
                        // goes to the publisher, as in task 9.
                        publisher.setResult(call.execute());
                    } catch (Exception e) {
                        publisher.setException(e);
                    }
                    break;
                }
                case 14:
                {
                    int i = JobInfoSchedulerService.a;
                    ((JobService) (JobInfoSchedulerService) target).jobFinished((JobParameters) argument, false);
                    break;
                }
                case 15:
                {
                    ObservableValue.ObserverWrapper wrapper = (ObservableValue.ObserverWrapper) target;
                    ObservableValue.Result result = (ObservableValue.Result) argument;
                    androidx.camera.view.a observer = wrapper.observer;
                    // The value is forwarded only while the wrapper is active, so results that
                    // arrive after it is deactivated are dropped.
                    if (wrapper.active.get()) {
                        observer.a(result.value);
                    }
                    break;
                }
                case 16:
                {
                    LunaFrameAnalyzer analyzer = (LunaFrameAnalyzer) target;
                    Function1 callback = (Function1) argument;
                    LivenessListener listener = analyzer.listener;
                    // The callback is applied to the analyzer's liveness listener only when one is
                    // set; otherwise nothing happens.
                    if (listener != null) {
                        callback.invoke(listener);
                    }
                    break;
                }
                case 17:
                    ((CameraImageProxy.ImageAvailableListener) argument).onImageAvailable((androidx.camera.core.k) target);
                    break;
                case 18:
                    initPassportEngine();
                    break;
                case 19:
                {
                    CaptureProcessingNode node = (CaptureProcessingNode) target;
                    CaptureProcessingNode.InputPacket packet = (CaptureProcessingNode.InputPacket) argument;
                    int outputFormat = node.outputConfig.outputFormat;
                    // 35 is YUV_420_888, 256 is JPEG
                    Checks.checkArgument(outputFormat == 35 || outputFormat == 256,
                            "Postview only support YUV and JPEG output formats. Output format: " + outputFormat);
                    PictureRequest request = packet.getRequest();
                    try {
                        ImagePacket image = (ImagePacket) node.postviewOperation.apply(packet);
                        Bitmap bitmap = (Bitmap) node.bitmapOperation.apply(image);
                        // The bitmap and its request are handed to the main thread as a
                        // SwitchRunnable with id 28.
                        CameraExecutors.mainThreadExecutor().execute(new SwitchRunnable(28, request, bitmap));
                    } catch (Exception e) {
                        // On failure the input image is closed so it is not left open, and the
                        // error is logged; nothing is delivered for this request.
                        packet.getImage().close();
                        CameraLog.error("ProcessingNode", "process postview input packet failed.", e);
                    }
                    break;
                }
                case 20:
                {
                    PictureRequest request = (PictureRequest) target;
                    AutoCloseable image = (androidx.camera.core.j) argument;
                    RequestCallback callback = request.callback;
                    // Result delivery must happen on the main thread.
                    ThreadChecks.checkMainThread();
                    // For an aborted request the image is closed and dropped. Otherwise the
                    // capture stage must already be done, the callback is marked complete, and the
                    // image goes to the request's own executor.
                    if (callback.aborted) {
                        image.close();
                    } else {
                        Checks.checkState("onImageCaptured() must be called before onFinalResult()",
                                callback.captureStage.future.isDone());
                        callback.markComplete();
                        PictureTakeRequest takeRequest = callback.request;
                        takeRequest.getExecutor().execute(new SwitchTask(4, takeRequest, image));
                    }
                    break;
                }
                case 21:
                {
                    PictureRequest request = (PictureRequest) target;
                    ImageCaptureException exception = (ImageCaptureException) argument;
                    RequestCallback callback = request.callback;
                    ThreadChecks.checkMainThread();
                    // Same rules as task 20, but for an error. An aborted request gets nothing,
                    // and a live one is marked complete before the exception is sent to its
                    // executor.
                    if (!callback.aborted) {
                        Checks.checkState("onImageCaptured() must be called before onFinalResult()",
                                callback.captureStage.future.isDone());
                        callback.markComplete();
                        ThreadChecks.checkMainThread();
                        PictureTakeRequest takeRequest = callback.request;
                        takeRequest.getExecutor().execute(new CaptureErrorTask(takeRequest, exception));
                    }
                    break;
                }
                case 22:
                {
                    SpecialEffectsController controller = (SpecialEffectsController) target;
                    SpecialEffectsController.Operation operation = (SpecialEffectsController.b) argument;
                    // The final state is applied to the fragment's view only while the operation
                    // is still in the controller's list, so an operation already removed is
                    // skipped.
                    if (controller.b_3.contains(operation)) {
                        SpecialEffectsController.Operation.State finalState = operation.a;
                        View view = operation.c.H;
                        Intrinsics.checkNotNullExpressionValue(view, "operation.fragment.mView");
                        finalState.a(view, controller.a);
                    }
                    break;
                }
                case 23:
                    ((SurfaceRequest.d) target).a((SurfaceRequest.c) argument);
                    break;
                case 24:
                    ((CallbackConsumer) target).accept(new androidx.camera.core.d(4, (Surface) argument));
                    break;
                case 25:
                    ((CaptureRequestQueue) target).pendingRequests.remove((RequestCallback) argument);
                    break;
                default:
                    // Every id not listed above, not only 26, ends up in this analytics call.
                    io.appmetrica.analytics.impl.Yb.a((io.appmetrica.analytics.impl.Yb) target,
                            (io.appmetrica.analytics.impl.U) argument);
                    break;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * The unchecked cast rethrows any throwable as it is, checked or not, without declaring it.
     * The RuntimeException return type only lets run() write throw, and the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
