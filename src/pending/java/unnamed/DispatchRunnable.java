package unnamed;

import android.view.Surface;
import android.view.View;

import androidx.camera.core.SurfaceRequest;
import androidx.fragment.app.SpecialEffectsController;

import java.util.Objects;

import java.util.concurrent.atomic.AtomicReference;

/**
 * One Runnable for several unrelated tasks. type picks the task, and first and second are cast to
 * match it, so a wrong pairing fails with ClassCastException only when run.
 */
public final class DispatchRunnable implements Runnable {
    public final int type;
    public final Object first;
    public final Object second;

    public DispatchRunnable(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        int i = type;
        if (i == 0) {
            SpecialEffectsController specialEffectsController = (SpecialEffectsController) first;
            SpecialEffectsController.b operation = (SpecialEffectsController.b) second;
            // The operation is dropped from both lists together.
            specialEffectsController.b_3.remove(operation);
            specialEffectsController.c.remove(operation);
        } else if (i == 1) {
            SurfaceOutputHandle surfaceOutput = (SurfaceOutputHandle) first;
            CallbackConsumer callbackConsumer = (CallbackConsumer) ((AtomicReference) second).get();
            SurfaceOutputEvent surfaceOutputEvent = new SurfaceOutputEvent(surfaceOutput);
            callbackConsumer.accept(surfaceOutputEvent);
        } else if (i == 2) {
            CallbackConsumer callbackConsumer2 = (CallbackConsumer) first;
            Surface surface = (Surface) second;
            callbackConsumer2.accept(new androidx.camera.core.d(3, surface));
        } else if (i == 3) {
            ((SurfaceRequest.d) first).a((androidx.camera.core.e) second);
        } else if (i == 4) {
            ImageHandler imageHandler = (ImageHandler) first;
            androidx.camera.core.j image = (androidx.camera.core.j) second;
            imageHandler.handle();
            Objects.requireNonNull(null);
            Objects.requireNonNull(image);
        } else if (i == 5) {
            androidx.camera.view.e implementation = (androidx.camera.view.e) first;
            SurfaceRequest surfaceRequest = (SurfaceRequest) second;
            SurfaceRequest currentRequest = implementation.h;
            // Clears the current request only if it is this same request, so a newer one set in
            // the meantime is kept.
            if (currentRequest != null && currentRequest == surfaceRequest) {
                implementation.h = null;
                implementation.g = null;
            }
            StreamHandle streamHandle = implementation.l;
            if (streamHandle != null) {
                streamHandle.releaseStream();
                implementation.l = null;
            }
        } else if (i == 6) {
            Runnable runnable = (Runnable) first;
            TaskWrapper taskWrapper = (TaskWrapper) second;
            try {
                runnable.run();
            } finally {
                taskWrapper.finish();
            }
        } else if (i != 7) {
            // Every type outside 0–8, negatives included, ends up in this branch.
            if (i != 8) {
                io.appmetrica.analytics.impl.vg.b((io.appmetrica.analytics.impl.Fg) first, (Throwable) second);
                return;
            }
            io.appmetrica.analytics.impl.ug.a((io.appmetrica.analytics.impl.vg) first,
                    (io.appmetrica.analytics.impl.Fg) second);
        } else {
            androidx.constraintlayout.motion.widget.d transition = (androidx.constraintlayout.motion.widget.d) first;
            View[] viewArr = (View[]) second;
            // -1 means no tag id. Otherwise every view is stamped with the current System.nanoTime
            // under that id.
            int setsTag = transition.p;
            if (setsTag != -1) {
                for (View view : viewArr) {
                    view.setTag(transition.p, Long.valueOf(System.nanoTime()));
                }
            }
            if (transition.q != -1) {
                for (View view2 : viewArr) {
                    view2.setTag(transition.q, null);
                }
            }
        }
    }
}
