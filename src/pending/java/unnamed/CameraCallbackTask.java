/*
 * A single callback class whose kind, fixed at construction, selects one of three actions when the
 * callback method runs. Kind 0 clears a ScreenState's error listener and deferrable surface,
 * calling each before dropping it. It then rebuilds the session builder from the current config
 * and attached spec and hands on the one resulting session config. Kind 1 rebuilds a
 * MeteringRepeating session config and, when the camera reports it attached, posts an update to
 * the camera's executor. Any other kind forwards the session to each listener in the payload's
 * list.
 */
package unnamed;

import androidx.camera.camera2.internal.Camera2CameraImpl;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.UseCaseConfigFactory;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.Collections;
import java.util.Objects;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.ExecutionException;

public final class CameraCallbackTask implements androidx.camera.core.impl.x.d {
    /**
     * 0, 1 or anything else; payload must have the type that branch casts to, or the cast throws.
     */
    public final int kind;
    public final Object payload;

    public CameraCallbackTask(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override // androidx.camera.core.impl.x.d
    public final void a(androidx.camera.core.impl.x session) {
        switch (this.kind) {
            case 0:
                ScreenState state = (ScreenState) this.payload;
                // Without a camera there is nothing to reset, so the rest is skipped.
                if (state.getCamera() == null) {
                    return;
                }
                ThreadChecks.checkMainThread();
                androidx.camera.core.impl.x.c errorListener = state.closeableErrorListener;
                if (errorListener != null) {
                    errorListener.b();
                    // Each reference is nulled right after its call, so a later run skips it
                    // instead of calling it again.
                    state.closeableErrorListener = null;
                }
                DeferrableSurface deferrableSurface = state.deferrableSurface;
                if (deferrableSurface != null) {
                    deferrableSurface.a();
                    state.deferrableSurface = null;
                }
                state.processor.c();
                state.clearPipeline();
                androidx.camera.core.impl.o config = (androidx.camera.core.impl.o) state.currentConfig;
                androidx.camera.core.impl.y spec = state.attachedSpec;
                // getClass() throws on a null spec, before the builder is created.
                spec.getClass();
                state.sessionBuilder = state.createSessionBuilder(config, spec);
                androidx.camera.core.impl.x sessionConfig = state.sessionBuilder.d();
                ArrayList arrayList = new ArrayList(1);
                // The list holds exactly one non-null config and is made unmodifiable before it is
                // handed on.
                arrayList.add(Objects.requireNonNull(sessionConfig));
                state.updateSessionConfigs(Collections.unmodifiableList(arrayList));
                state.notifyReset();
                return;
            case 1:
                MeteringRepeating meteringRepeating = (MeteringRepeating) this.payload;
                meteringRepeating.sessionConfig = meteringRepeating.createSessionConfig();
                RepeatingCallback callback = meteringRepeating.callback;
                if (callback != null) {
                    Camera2CameraImpl camera2CameraImpl = callback.camera;
                    boolean attached;
                    try {
                        // Blocks the calling thread until the future completes; an interrupt or a
                        // failed future becomes a RuntimeException.
                        attached = ((Boolean) CallbackToFutureAdapter.a(new IndexedResolver(19, camera2CameraImpl)).b.get()).booleanValue();
                    } catch (InterruptedException | ExecutionException e) {
                        throw new RuntimeException("Unable to check if MeteringRepeating is attached.", e);
                    }
                    // When not attached, the new session config is only stored and nothing is
                    // posted.
                    if (attached) {
                        MeteringRepeating repeating = camera2CameraImpl.x;
                        androidx.camera.core.impl.x repeatingSession = repeating.sessionConfig;
                        MeteringRepeating.Config repeatingConfig = repeating.config;
                        // The update runs on the camera's executor rather than the current thread
                        // and is tagged with the METERING_REPEATING capture type.
                        camera2CameraImpl.c.execute(new androidx.camera.camera2.internal.c(camera2CameraImpl, Camera2CameraImpl.x(repeating), repeatingSession, repeatingConfig, null, Collections.singletonList(UseCaseConfigFactory.CaptureType.METERING_REPEATING)));
                        return;
                    }
                    return;
                }
                return;
            default:
                ArrayList listeners = ((androidx.camera.core.impl.x.g) this.payload).l;
                // Size is read once, so listeners added during the loop are not called this time.
                int size = listeners.size();
                for (int i = 0; i < size; i++) {
                    ((androidx.camera.core.impl.x.d) listeners.get(i)).a(session);
                }
                return;
        }
    }
}
