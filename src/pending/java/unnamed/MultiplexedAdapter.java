/*
 * An adapter that implements several callback interfaces at once: an RxJava predicate and
 * function, an activity-result callback, a future resolver, an image listener and a value
 * consumer. Each call is forwarded to the object in target. Inside apply, test and
 * attachCompleter, kind picks the branch. The other entry points ignore kind and cast target
 * straight to the type they need, so an instance works only through the interface its target fits.
 * send posts a gzip-compressed JSON batch and maps the outcome to an HttpResponse.
 * onImageAvailable routes postview images to a capture node. Checked exceptions from both leave
 * through rethrow$ without wrapping.
 */
package unnamed;
import io.reactivex.functions.Predicate;

import android.util.Log;

import androidx.camera.core.impl.utils.executor.SequentialExecutor;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.cyrabex.samoz.samozan.new_arch.presentation.view.check.CheckPmCommandHandler;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.check.CheckPmEventHandler;
import com.cyrabex.samoz.samozan.view.main.settings.CardsActivity;
import com.google.firebase.encoders.EncodingException;

import java.util.Objects;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import kotlin.jvm.internal.Intrinsics;

public final class MultiplexedAdapter implements Predicate, ValueConsumer2, CallbackToFutureAdapter.Resolver, CameraImageProxy.ImageAvailableListener, ActivityResultCallback, io.reactivex.functions.Function {
    /**
     * Selects the branch in apply, test and attachCompleter. The same number means something
     * different in each method, and a value no case names falls to that method's default branch.
     */
    public final int kind;
    /**
     * Cast in each branch to the type that branch needs. A target of another type throws
     * ClassCastException only when that branch runs.
     */
    public final Object target;

    @Override
    public final void onBooleanResult(Object p0) {
        CardsActivity activity = (CardsActivity) this.target;
        // The result is unboxed, so a null result throws NullPointerException. False does nothing,
        // and true runs the action on the activity.
        boolean granted = (Boolean) p0;
        if (granted) {
            ActivityActions.run(activity, new ActivityAction(26));
        }
    }

    public MultiplexedAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object p0) {
        // Every branch rejects a null p0, invokes target and casts the result to the type the
        // branch names. A result of the wrong type fails with ClassCastException here rather than
        // later in the stream.
        switch (this.kind) {
            case 10: {
                Intrinsics.checkNotNullParameter(p0, "p0");
                return (ObserverRegistrar) ((ObserverFunction) this.target).invoke(p0);
            }
            case 12: {
                Intrinsics.checkNotNullParameter(p0, "p0");
                return (List) ((MappingFunction) this.target).invoke(p0);
            }
            case 13: {
                Intrinsics.checkNotNullParameter(p0, "p0");
                return (String) ((MappingFunction) this.target).invoke(p0);
            }
            case 14: {
                Intrinsics.checkNotNullParameter(p0, "p0");
                return (ObserverRegistrar) ((MappingFunction) this.target).invoke(p0);
            }
            case 16: {
                Intrinsics.checkNotNullParameter(p0, "p0");
                return (ActionCompletion) ((CheckActionFunction) this.target).invoke(p0);
            }
            case 17: {
                Intrinsics.checkNotNullParameter(p0, "p0");
                return (ObserverRegistrar) ((CheckActionFunction) this.target).invoke(p0);
            }
            case 18: {
                Intrinsics.checkNotNullParameter(p0, "p0");
                return (Observable3) ((CheckActionFunction) this.target).invoke(p0);
            }
            case 19: {
                Intrinsics.checkNotNullParameter(p0, "p0");
                return (Observable3) ((CheckActionFunction) this.target).invoke(p0);
            }
            case 20: {
                Intrinsics.checkNotNullParameter(p0, "p0");
                return (ObserverRegistrar) ((CheckActionFunction) this.target).invoke(p0);
            }
            case 21: {
                Intrinsics.checkNotNullParameter(p0, "p0");
                return (OptionalSource) ((CheckActionFunction) this.target).invoke(p0);
            }
            case 22: {
                Intrinsics.checkNotNullParameter(p0, "p0");
                return (Observable) ((CheckActionFunction) this.target).invoke(p0);
            }
            case 25: {
                Intrinsics.checkNotNullParameter(p0, "p0");
                return (ObserverRegistrar) ((CheckActionFunction) this.target).invoke(p0);
            }
            case 26: {
                Intrinsics.checkNotNullParameter(p0, "p0");
                return (Observable) ((CheckActionFunction) this.target).invoke(p0);
            }
            case 28: {
                Intrinsics.checkNotNullParameter(p0, "p0");
                return (ObserverRegistrar) ((CheckPmEventHandler) this.target).invoke(p0);
            }
            // Any kind not listed above lands here and expects a CheckPmCommandHandler as target.
            // That includes the kinds meant for test or attachCompleter.
            default: {
                Intrinsics.checkNotNullParameter(p0, "p0");
                return (ObserverRegistrar) ((CheckPmCommandHandler) this.target).invoke(p0);
            }
        }
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer aVar) {
        // The string returned is only a debug label for the future that CallbackToFutureAdapter
        // builds. The future completes through the completer aVar.
        switch (this.kind) {
            case 2:
                CapturePipeline.AePreCaptureTask aVar2 = (CapturePipeline.AePreCaptureTask) this.target;
                // The completer is handed to triggerAePrecapture, so that call decides when the
                // future completes. The flag is set only after the call returns.
                aVar2.cameraControl.focusMeteringControl.triggerAePrecapture(aVar);
                aVar2.subTask.aePrecaptureTriggered = true;
                return "AePreCapture";
            case 3:
                CapturePipeline.PostCaptureStep cVar = (CapturePipeline.PostCaptureStep) this.target;
                cVar.cameraControl.flashControl.restore();
                // The flash is restored first, then the future completes at once with null.
                aVar.set(null);
                return "invokePostCaptureFuture";
            case 4:
                ((androidx.camera.core.impl.k.a) this.target).b(new CompleterCaptureCallback(aVar));
                return "submitStillCapture";
            default: {
                ((AtomicReference) this.target).set(new CompleterCallback(0, aVar));
                return "OnScreenFlashUiApplied";
            }
        }
    }

    /**
     * Sends one batch and turns the expected failures into status codes. Connection failures
     * become 500, and failures while encoding or writing the body become 400. Redirects keep their
     * Location, and a 200 body is parsed for nextRequestMillis. Any other throwable leaves through
     * rethrow$, including an IOException from reading the status or the response.
     */
    public final CctTransportBackend.HttpResponse send(CctTransportBackend.HttpRequest aVar) throws IOException {
        CctTransportBackend.HttpResponse bVar;
        try {
            CctTransportBackend zg = (CctTransportBackend) this.target;
            URL url = aVar.url;
            String str = TransportLog.tag("CctTransportBackend");
            int i = 4;
            // Level 4 is Log.INFO, so the target URL is logged only when info logging is on for
            // the tag.
            if (Log.isLoggable(str, i)) {
                Log.i(str, String.format("Making request to: %s", url));
            }
            HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
            // The connect timeout is fixed at 30000 ms (30 s), while the read timeout comes from
            // the backend's readTimeout.
            httpURLConnection.setConnectTimeout(30000);
            httpURLConnection.setReadTimeout(zg.readTimeout);
            httpURLConnection.setDoOutput(true);
            // Redirects are not followed, so a 301, 302 or 307 reaches the caller with its
            // Location.
            httpURLConnection.setInstanceFollowRedirects(false);
            httpURLConnection.setRequestMethod("POST");
            httpURLConnection.setRequestProperty("User-Agent", "datatransport/3.1.9 android/");
            httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
            httpURLConnection.setRequestProperty("Content-Type", "application/json");
            httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
            String str2 = aVar.apiKey;
            // The API key header is added only when the request carries a key.
            if (str2 != null) {
                httpURLConnection.setRequestProperty("X-Goog-Api-Key", str2);
            }
            String str3 = "CctTransportBackend";
            try {
                OutputStream outputStream = httpURLConnection.getOutputStream();
                try {
                    // The body goes out as JSON through a gzip stream, which matches the
                    // Content-Encoding header set above.
                    OutputStream gZIPOutputStream = new GZIPOutputStream(outputStream);
                    try {
                        JsonDataEncoder wn0 = zg.dataEncoder;
                        RequestBatch v8 = aVar.body;
                        BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(gZIPOutputStream));
                        JsonEncoderConfig oKVar = (JsonEncoderConfig) wn0.config;
                        JsonEncoderContext ak = new JsonEncoderContext(bufferedWriter, oKVar.objectEncoders, oKVar.valueEncoders, oKVar.fallbackEncoder, oKVar.ignoreNullValues);
                        ak.encodeValue(v8);
                        ak.ensureOpen();
                        // Flushing moves the buffered JSON into the gzip stream. Closing the gzip
                        // stream afterwards writes the gzip trailer, and the body is incomplete
                        // without it.
                        ak.writer.flush();
                    } catch (Throwable th5) {
                        // Close, then rethrow, as try-with-resources does. A failure while closing
                        // is attached as suppressed, so the first exception is the one thrown.
                        try {
                            gZIPOutputStream.close();
                        } catch (Throwable th6) {
                            th5.addSuppressed(th6);
                        }
                        throw th5;
                    }
                    gZIPOutputStream.close();
                } catch (Throwable th7) {
                    if (outputStream != null) {
                        try {
                            outputStream.close();
                        } catch (Throwable th8) {
                            th7.addSuppressed(th8);
                        }
                    }
                    throw th7;
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (ConnectException | UnknownHostException e) {
                TransportLog.error("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                return new CctTransportBackend.HttpResponse(500, null, 0);
            } catch (EncodingException | IOException e2) {
                TransportLog.error("CctTransportBackend", "Couldn't encode request, returning with 400", e2);
                return new CctTransportBackend.HttpResponse(400, null, 0);
            }
            int responseCode = httpURLConnection.getResponseCode();
            Integer valueOf = Integer.valueOf(responseCode);
            String str4 = TransportLog.tag("CctTransportBackend");
            if (Log.isLoggable(str4, i)) {
                Log.i(str4, String.format("Status Code: %d", valueOf));
            }
            TransportLog.debug(str3, "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
            TransportLog.debug(str3, "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
            // Only 301, 302 and 307 count as redirects. Other 3xx codes go to the branch below
            // with a null URL.
            if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                String headerField = httpURLConnection.getHeaderField("Location");
                bVar = new CctTransportBackend.HttpResponse(responseCode, new URL(headerField), 0);
            } else if (responseCode != 200) {
                bVar = new CctTransportBackend.HttpResponse(responseCode, null, 0);
            } else {
                InputStream inputStream = httpURLConnection.getInputStream();
                try {
                    // The response is gunzipped only when the server says so. An absent or
                    // different Content-Encoding is read as plain text.
                    InputStream gZIPInputStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream;
                    try {
                        // Only nextRequestMillis is kept from the parsed body, and the URL is null
                        // for a 200.
                        bVar = new CctTransportBackend.HttpResponse(responseCode, null, LogResponse.fromJson(new BufferedReader(new InputStreamReader(gZIPInputStream))).nextRequestMillis);
                    } catch (Throwable th) {
                        if (gZIPInputStream != null) {
                            try {
                                gZIPInputStream.close();
                            } catch (Throwable th2) {
                                th.addSuppressed(th2);
                            }
                        }
                        throw th;
                    }
                    if (gZIPInputStream != null) {
                        gZIPInputStream.close();
                    }
                } catch (Throwable th3) {
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (Throwable th4) {
                            th3.addSuppressed(th4);
                        }
                    }
                    throw th3;
                }
                if (inputStream != null) {
                    inputStream.close();
                }
            }
            return bVar;
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    @Override
    public final void onImageAvailable(CameraImageProxy cameraImageProxy) {
        try {
            CaptureNode wgVar = (CaptureNode) this.target;
            androidx.camera.core.j imageProxy = null;
            try {
                // A null image means there is nothing to handle, and the call returns with no
                // work.
                imageProxy = cameraImageProxy.getImageInfo();
                if (imageProxy != null) {
                    // With no current request, nothing will take the image, so it is closed here
                    // to release it.
                    if (wgVar.currentRequest == null) {
                        Logger5.warn("CaptureNode", "Postview image is closed due to request completed or aborted");
                        imageProxy.close();
                    } else {
                        CaptureNodeOutput y9Var = wgVar.output;
                        // If output is unset, the NullPointerException thrown here is not caught
                        // by the IllegalStateException handler and leaves through rethrow$.
                        Objects.requireNonNull(y9Var);
                        y9Var.postviewEdge.accept(new PostviewInputPacket(wgVar.currentRequest, imageProxy));
                    }
                }
            } catch (IllegalStateException e) {
                // An IllegalStateException from getting the image is logged and not rethrown.
                Logger5.error("CaptureNode", "Failed to acquire latest image of postview", e);
            }
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    @Override
    public final void accept(Object obj) {
        ((ValueStream.Subscriber) this.target).deliver(obj);
    }

    @Override
    public final boolean test(Object obj) {
        // Each branch rejects a null argument, invokes target and unboxes its Boolean, so a null
        // result throws NullPointerException. Kind 0 calls an ActionInvoker, and all other kinds
        // call a ModuleDefinitionLambda.
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(obj, "p0");
                return ((Boolean) ((ActionInvoker) this.target).invoke(obj)).booleanValue();
            }
            case 11: {
                Intrinsics.checkNotNullParameter(obj, "p0");
                return ((Boolean) ((ModuleDefinitionLambda) this.target).invoke(obj)).booleanValue();
            }
            case 15: {
                Intrinsics.checkNotNullParameter(obj, "p0");
                return ((Boolean) ((ModuleDefinitionLambda) this.target).invoke(obj)).booleanValue();
            }
            case 23: {
                Intrinsics.checkNotNullParameter(obj, "p0");
                return ((Boolean) ((ModuleDefinitionLambda) this.target).invoke(obj)).booleanValue();
            }
            case 24: {
                Intrinsics.checkNotNullParameter(obj, "p0");
                return ((Boolean) ((ModuleDefinitionLambda) this.target).invoke(obj)).booleanValue();
            }
            default: {
                Intrinsics.checkNotNullParameter(obj, "p0");
                return ((Boolean) ((ModuleDefinitionLambda) this.target).invoke(obj)).booleanValue();
            }
        }
    }

    public MultiplexedAdapter(CapturePipeline.ZslRequestState zslRequestState, androidx.camera.core.impl.k.a builder) {
        // Fixes kind 4 with builder as target, the pairing that attachCompleter's case 4 casts to.
        kind = 4;
        target = builder;
    }

    /**
     * When the input is true, a capture-result listener is added and a future is returned that
     * times out after checkTimeoutNanos. For example, 2_000_000_000 ns becomes 2000 ms. Anything
     * else returns an already-completed null future, so the chain goes on without waiting.
     */
    // Not a map step: no caller hands this class on as a camera transform.
    public final AnalysisFuture applyZslRequest(Object obj) {
        CapturePipeline.ZslRequestState zslRequestState = (CapturePipeline.ZslRequestState) this.target;
        Boolean bool = (Boolean) obj;
        // Boolean.TRUE.equals treats null like false, so a null input also takes the path that
        // returns the null future at once.
        if (Boolean.TRUE.equals(bool)) {
            long j = zslRequestState.checkTimeoutNanos;
            ScheduledExecutorService scheduledExecutorService = zslRequestState.scheduler;
            final CameraCaptureSessionImpl target = zslRequestState.cameraControl;
            Formatter formatter = new Formatter(24);
            // The conversion truncates; for example, 999_999 ns gives 0 ms.
            long toMillis = TimeUnit.NANOSECONDS.toMillis(j);
            CapturePipeline.ResultListener fVar = new CapturePipeline.ResultListener(formatter);
            // The listener is registered on the camera before its future is wrapped. listenerTask
            // is then handed to that future together with the camera's sequential executor.
            target.addCaptureResultListener(fVar);
            usedByteCnt8 listenerTask = new usedByteCnt8(5, target, fVar);
            SequentialExecutor sequentialExecutor = target.executor;
            CallbackToFutureAdapter.SafeFuture cVar = fVar.future;
            cVar.b.a(listenerTask, sequentialExecutor);
            return CallbackToFutureAdapter.getFuture(new TimeoutResolver(cVar, scheduledExecutorService, toMillis, 1));
        }
        return ImmediateFutures.Successful.NULL_FUTURE;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
        // T is erased, so the cast does nothing at run time and the original throwable passes
        // through unchanged. The RuntimeException return type lets callers write throw
        // rethrow$(th).
        throw (T) th;
    }
}
