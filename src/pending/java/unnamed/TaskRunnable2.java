/*
 * Runnable that performs one of six deferred actions on target, chosen by kind, using two
 * arguments. Each case casts target, arg1 and arg2 to the types it needs, so a type mismatch fails
 * with ClassCastException only when run executes.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import io.appmetrica.analytics.AppMetricaConfig;
import io.appmetrica.analytics.AppMetricaLibraryAdapterConfig;

import java.util.concurrent.Executor;

public final class TaskRunnable2 implements Runnable {

    public final int kind;
    public final Object arg1;
    public final Object arg2;
    public final Object target;

    public TaskRunnable2(Object target, Object arg1, Object arg2, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final void run() {
        Object _this = this.target;
        switch (this.kind) {
            case 0:
                CameraControlHost cameraControlHost = (CameraControlHost) _this;
                Executor executor = (Executor) this.arg1;
                SessionCaptureCallback captureCallback = (SessionCaptureCallback) this.arg2;
                // Adds the callback to the set and records its executor keyed by that callback,
                // both within this one run.
                CameraControlHost.CallbackSet callbackSet = cameraControlHost.captureCallbacks;
                callbackSet.callbacks.add(captureCallback);
                callbackSet.executors.put(captureCallback, executor);
                break;
            case 1:
                CallbackRegistry.Entry.Notifier notifier = (CallbackRegistry.Entry.Notifier) _this;
                ErrorReceiver receiver = (ErrorReceiver) this.arg1;
                Throwable th = (Throwable) this.arg2;
                // Reports the throwable with the notifier's outer object as its source.
                receiver.onError(notifier.outer, th);
                break;
            case 2:
                GlRendererHost glRendererHost = (GlRendererHost) _this;
                Runnable runnable = (Runnable) this.arg1;
                Runnable runnable2 = (Runnable) this.arg2;
                // Exactly one of the two runnables runs, depending on whether the renderer host is
                // initialized.
                if (glRendererHost.initialized) {
                    runnable.run();
                } else {
                    runnable2.run();
                }
                break;
            case 3:
                RequestMonitor requestMonitor = (RequestMonitor) _this;
                RequestMonitor.RequestListener requestListener = (RequestMonitor.RequestListener) this.arg1;
                AnalysisFuture analysisFuture = (AnalysisFuture) this.arg2;
                // Throws NullPointerException on a null monitor, before anything is logged.
                requestMonitor.getClass();
                Log.d("RequestMonitor", "RequestListener " + requestListener + " done " + requestMonitor);
                // Removes the finished future from the monitor's active requests.
                requestMonitor.activeRequests.remove(analysisFuture);
                break;
            // Case 4, and every other kind including negative ones, hands a Context and a
            // configuration object to AppMetrica library code.
            case 4:
                io.appmetrica.analytics.impl.Z.a((io.appmetrica.analytics.impl.Z) _this, (Context) this.arg1, (AppMetricaLibraryAdapterConfig) this.arg2);
                break;
            default:
                ((io.appmetrica.analytics.impl.p1) _this).b((Context) this.arg1, (AppMetricaConfig) this.arg2);
                break;
        }
    }
}
