/*
 * A single Runnable whose kind, fixed at construction, picks one of many small jobs to run on
 * target, which each branch casts to the type it expects. A target of the wrong type for its kind
 * fails with ClassCastException inside run. The jobs include recreating an activity, closing
 * camera sessions, cancelling futures, persisting tokens and requesting layouts, and most are a
 * single call. Kinds 0 to 28 have their own branch, and any other value falls to the
 * TextInputLayout layout request. The second constructor fixes kind 28 for capture callbacks.
 */
package unnamed;

import androidx.core.util.Preconditions;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;

import androidx.activity.ComponentActivity;
import androidx.camera.camera2.internal.Camera2CameraImpl;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.SurfaceRequest;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.Lifecycle;

import com.airbnb.lottie.LottieDrawable;
import com.google.android.material.textfield.TextInputLayout;

import io.appmetrica.analytics.modulesapi.internal.client.ClientContext;
import io.appmetrica.analytics.reporterextension.internal.ReporterExtensionClientModuleEntryPoint;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.concurrent.ScheduledFuture;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunnable(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Adds the session to repository.d under the repository.b lock before closing, so the
     * registration is in place before the close; the follow-up SessionTask is queued on the
     * session's executor last.
     */
    private final void closeSession() {
        CameraSession cameraSession = (CameraSession) this.target;
        cameraSession.log("Session call super.close()");
        // Throws with this message if openCaptureSession has not set session, and then nothing is
        // registered or closed.
        Preconditions.checkNotNull(cameraSession.session, "Need to call openCaptureSession before using this API.");
        androidx.camera.camera2.internal.l repository = cameraSession.repository;
        synchronized (repository.b) {
            repository.d.add(cameraSession);
        }
        cameraSession.session.compat.captureSession.close();
        cameraSession.executor.execute(new SessionTask(0, cameraSession));
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                Activity activity = (Activity) this.target;
                // A finishing activity is left alone; every other path ends in a recreate or the
                // reflective relaunch.
                if (!activity.isFinishing()) {
                    Handler handler = ActivityRecreator.mainHandler;
                    Method method = ActivityRecreator.relaunchMethod;
                    int i = Build.VERSION.SDK_INT;
                    // From API 28 on, the plain recreate is used directly.
                    if (i >= 28) {
                        activity.recreate();
                        return;
                    }
                    // On API 26 and 27 the reflective path needs method; e.g. SDK 27 with method
                    // null fails both sides and goes straight to the plain recreate. Below 26 the
                    // first clause is true.
                    if ((i != 26 && i != 27) || method != null) {
                        if (ActivityRecreator.stopMethod != null || ActivityRecreator.legacyStopMethod != null) {
                            try {
                                // Token and thread are read by reflection; if either is null,
                                // control falls through to the plain recreate.
                                Object token = ActivityRecreator.tokenField.get(activity);
                                if (token != null) {
                                    Object thread = ActivityRecreator.threadField.get(activity);
                                    if (thread != null) {
                                        Application application = activity.getApplication();
                                        ActivityRecreator.RecreateCallbacks callbacks = new ActivityRecreator.RecreateCallbacks(activity);
                                        // The callbacks are registered and AttachTokenTask is
                                        // posted before the relaunch or recreate is triggered.
                                        application.registerActivityLifecycleCallbacks(callbacks);
                                        handler.post(new AttachTokenTask(callbacks, token));
                                        boolean legacyApi = i == 26 || i == 27;
                                        try {
                                            if (legacyApi) {
                                                // On API 26 and 27 the relaunch is method invoked on
                                                // the thread object with the token and fixed
                                                // arguments.
                                                method.invoke(thread, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                                return;
                                            } else {
                                                activity.recreate();
                                                return;
                                            }
                                        } finally {
                                            // The finally posts the unregister task whether the
                                            // call returned or threw, so the callbacks are removed
                                            // later on the main handler.
                                            handler.post(new UnregisterCallbacksTask(application, callbacks));
                                        }
                                    }
                                }
                            } catch (Throwable unused) {
                            }
                        }
                    }
                    // Reached when no stop method exists, a field read gives null, or any
                    // reflective step threw and the empty catch absorbed it.
                    activity.recreate();
                    return;
                }
                return;
            case 1:
                Camera2CameraImpl camera2CameraImpl = (Camera2CameraImpl) this.target;
                // Both flags are cleared before e is checked, so each branch below sees them
                // false.
                camera2CameraImpl.v = false;
                camera2CameraImpl.u = false;
                camera2CameraImpl.u("OpenCameraConfigAndClose is done, state: " + camera2CameraImpl.e, null);
                // Ordinals 1 and 4 go to the checkState path, 6 checks l, and any other ordinal
                // only passes the state to u and returns.
                int ordinal = camera2CameraImpl.e.ordinal();
                if (ordinal != 1) {
                    if (ordinal != 4) {
                        if (ordinal != 6) {
                            camera2CameraImpl.u("OpenCameraConfigAndClose finished while in state: " + camera2CameraImpl.e, null);
                            return;
                        }
                        int errorCode = camera2CameraImpl.l;
                        // A nonzero l is described through w and then i.b() is called; a zero l
                        // calls K(false).
                        if (errorCode != 0) {
                            camera2CameraImpl.u("OpenCameraConfigAndClose in error: ".concat(Camera2CameraImpl.w(errorCode)), null);
                            camera2CameraImpl.i.b();
                            return;
                        }
                        camera2CameraImpl.K(false);
                        return;
                    }
                }
                // n must be empty here, or checkState throws before v() runs.
                Preconditions.checkState(camera2CameraImpl.n.isEmpty(), null);
                camera2CameraImpl.v();
                return;
            case 2:
                Camera2CameraImpl.e.a stateTask = (Camera2CameraImpl.e.a) this.target;
                // getAndSet makes this once-only: the first run sees false and posts the task on
                // c, and every later run sees true and does nothing.
                if (!stateTask.b.getAndSet(true)) {
                    stateTask.this$1.this$0.c.execute(new androidx.camera.camera2.internal.f(stateTask));
                    return;
                }
                return;
            case 3:
                ((Pipeline.Stage) this.target).output.flush();
                return;
            case 4:
                ((TargetRegistry.TargetSet) this.target).clear();
                return;
            case 5:
                ModelDispatcher.dispatch(((ModelSource.Item) this.target).model);
                return;
            case 6:
                ((Camera2CameraImpl.b) this.target).a();
                return;
            case 7:
                LinkedHashSet<androidx.camera.camera2.internal.n> sessions = (LinkedHashSet<androidx.camera.camera2.internal.n>) this.target;
                Iterator<androidx.camera.camera2.internal.n> it = sessions.iterator();
                while (it.hasNext()) {
                    androidx.camera.camera2.internal.n session = it.next();
                    // Calls b().m(session) for each session in the LinkedHashSet's insertion
                    // order.
                    session.b().m(session);
                }
                return;
            case 8:
                ComponentActivity componentActivity = (ComponentActivity) this.target;
                int ignored = ComponentActivity.t;
                componentActivity.invalidateOptionsMenu();
                return;
            case 9:
                ComponentActivity.d pending = (ComponentActivity.d) this.target;
                Runnable runnable = pending.b;
                if (runnable != null) {
                    runnable.run();
                    // The runnable is cleared after it runs, so a second run finds null and does
                    // nothing.
                    pending.b = null;
                    return;
                }
                return;
            case 10:
                FlushScheduler.scheduleFlush((FlushScheduler) this.target);
                return;
            case 11:
                Refresher refresher = (Refresher) this.target;
                // invalidated is set before refresh, so refresh runs with the flag already true.
                refresher.invalidated = true;
                refresher.refresh();
                return;
            case 12:
                ((CallbackToFutureAdapter.c) this.target).cancel(true);
                return;
            case 13:
                ((Disposer) this.target).dispose();
                return;
            case 14:
                ((CallbackToFutureAdapter.a) this.target).a(null);
                return;
            case 15:
                ((ScheduledFuture) this.target).cancel(true);
                return;
            case 16:
                LottieDrawable lottieDrawable = (LottieDrawable) this.target;
                Drawable.Callback callback = lottieDrawable.getCallback();
                // Without a callback there is nothing to redraw for, so the request is dropped.
                if (callback != null) {
                    callback.invalidateDrawable(lottieDrawable);
                    return;
                }
                return;
            case 17:
                androidx.lifecycle.m processOwner = (androidx.lifecycle.m) this.target;
                androidx.lifecycle.j registry = processOwner.f;
                int count = processOwner.b;
                // When b is zero, c is set and ON_PAUSE goes out first; the ON_STOP check then
                // needs a at zero and c set. For example, b=0 and a=0 send ON_PAUSE, then ON_STOP,
                // and set d.
                if (count == 0) {
                    processOwner.c = true;
                    registry.f(Lifecycle.Event.ON_PAUSE);
                }
                if (processOwner.a == 0 && processOwner.c) {
                    registry.f(Lifecycle.Event.ON_STOP);
                    processOwner.d = true;
                    return;
                }
                return;
            case 18:
                androidx.profileinstaller.c.b((Context) this.target, new ProfileWriteExecutor(), androidx.profileinstaller.c.a, false);
                return;
            case 19:
                ((PeopleRadialLayout) this.target).arrangeChildren();
                return;
            case 20:
                ReporterExtensionClientModuleEntryPoint.b((ClientContext) this.target);
                return;
            case 21:
                ((TargetRegistry.PendingRelease) this.target).release();
                return;
            case 22:
                TokenStorage tokenStorage = (TokenStorage) this.target;
                // The join runs while holding the tokens lock, so it is not interleaved with other
                // code that locks tokens.
                synchronized (tokenStorage.tokens) {
                    SharedPreferences.Editor edit = tokenStorage.preferences.edit();
                    String str = tokenStorage.key;
                    StringBuilder sb = new StringBuilder();
                    Iterator<String> it2 = tokenStorage.tokens.iterator();
                    while (it2.hasNext()) {
                        sb.append(it2.next());
                        // Each token is followed by the separator, trailing one included: tokens a
                        // and b with "," store "a,b,", and an empty set stores an empty string.
                        sb.append(tokenStorage.separator);
                    }
                    // commit writes synchronously and blocks this thread until the write finishes.
                    edit.putString(str, sb.toString()).commit();
                }
                return;
            case 23:
                SurfaceBridge surfaceBridge = (SurfaceBridge) this.target;
                // The bridge's work is handed off as DeferredTask kind 28 on the executor from
                // CipherUtil.
                CipherUtil.getExecutor().execute(new DeferredTask(28, surfaceBridge));
                return;
            case 24:
                SurfaceBridge.PendingSurface pendingSurface = (SurfaceBridge.PendingSurface) this.target;
                SurfaceConnection connection = pendingSurface.connection;
                // Closes the connection if one exists, then cancels only when no surface was
                // provided.
                if (connection != null) {
                    connection.close();
                }
                if (pendingSurface.surface == null) {
                    CallbackToFutureAdapter.a completer = pendingSurface.completer;
                    completer.d = true;
                    CallbackToFutureAdapter.c future = completer.b;
                    if (future != null) {
                        // a, b and c are cleared only if the cancel succeeds; a failed cancel
                        // leaves them as they were.
                        if (future.b.cancel(true)) {
                            completer.a = null;
                            completer.b = null;
                            completer.c = null;
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 25:
                ((SurfaceRequest) this.target).f.cancel(true);
                return;
            case 26:
                ((TaskWrapper) this.target).releaseStream();
                return;
            case 27:
                closeSession();
                return;
            case 28:
                CaptureCallbacks captureCallbacks = (CaptureCallbacks) this.target;
                // Both callbacks are read before the exception is thrown with the one-callback
                // message.
                captureCallbacks.getImageCallback();
                captureCallbacks.getFileCallback();
                throw new IllegalStateException("One and only one callback is allowed.");
            default:
                ((TextInputLayout) this.target).d.requestLayout();
                return;
        }
    }

    /**
     * Fixes kind 28 so run takes the capture-callbacks branch; only captureCallbacks is kept as
     * target.
     */
    public TaskRunnable(CaptureCallbacks captureCallbacks, ImageCaptureException imageCaptureException) {
        this.kind = 28;
        this.target = captureCallbacks;
    }
}
