/*
 * Runs registered frame listeners on each Choreographer frame. ChoreographerScheduler's frame
 * callback reaches the manager through an Owner and calls each due listener in callbacks with the
 * frame's start time. Listeners with an entry in delayedStartTimes wait until that uptime passes.
 * Null entries are skipped during the pass and, when listDirty is set, removed after it. The
 * callback re-posts itself while any listener remains, so frames stop once the list is empty.
 */
package unnamed;

import android.os.SystemClock;
import android.view.Choreographer;

import java.util.ArrayList;

public final class FrameCallbackManager {

    public static final ThreadLocal<FrameCallbackManager> threadInstance = new ThreadLocal<>();

    public final SimpleArrayMap<FrameListener, Long> delayedStartTimes = new SimpleArrayMap<>();
    public final ArrayList<FrameListener> callbacks = new ArrayList<>();

    public boolean listDirty = false;
    public final Owner txMetricsCollector = new Owner();
    public ChoreographerScheduler scheduler = null;

    public interface FrameListener {
        boolean onFrame(long j2);
    }

    public abstract static class Scheduler {
        public final Owner txMetricsCollector;

        public Scheduler(Owner owner) {
            this.txMetricsCollector = owner;
        }
    }

    public static final class ChoreographerScheduler extends Scheduler {

        public final Choreographer choreographer = Choreographer.getInstance();

        public final Choreographer.FrameCallback frameCallback = new Choreographer.FrameCallback() {
            @Override
            public final void doFrame(long j2) {
                // Owner is an inner class, so this returns the manager that created it.
                FrameCallbackManager frameCallbackManager = ChoreographerScheduler.this.txMetricsCollector.getManager();
                long uptimeMillis = SystemClock.uptimeMillis();
                // Both timestamps are taken once before the loop, so every listener in this pass
                // sees the same time.
                ArrayList<FrameListener> arrayList = frameCallbackManager.callbacks;
                long uptimeMillis2 = SystemClock.uptimeMillis();
                // The size is read on every iteration, so listeners appended during the pass also
                // run in it.
                for (int i2 = 0; i2 < arrayList.size(); i2++) {
                    FrameListener frameListener = arrayList.get(i2);
                    if (frameListener != null) {
                        SimpleArrayMap<FrameListener, Long> startTimes = frameCallbackManager.delayedStartTimes;
                        Long l2 = startTimes.get(frameListener);
                        // Example: a start time of 1000 skips the listener at now 1000 and runs it
                        // from now 1001.
                        if (l2 != null) {
                            // Skip listeners whose delayed start time is not reached yet
                            if (l2.longValue() >= uptimeMillis2) {
                                continue;
                            } else {
                                // Dropping the entry once the start time has passed means later
                                // frames find no start time and run the listener directly.
                                startTimes.remove(frameListener);
                            }
                        }
                        frameListener.onFrame(uptimeMillis);
                    }
                }
                if (frameCallbackManager.listDirty) {
                    // Goes backwards so that removing an index does not shift the entries still to
                    // be checked.
                    for (int size = arrayList.size() - 1; size >= 0; size--) {
                        if (arrayList.get(size) == null) {
                            arrayList.remove(size);
                        }
                    }
                    frameCallbackManager.listDirty = false;
                }
                if (arrayList.size() > 0) {
                    // The scheduler is created on the first re-post and reused afterwards; each
                    // post schedules only the next frame.
                    if (frameCallbackManager.scheduler == null) {
                        frameCallbackManager.scheduler = new ChoreographerScheduler(frameCallbackManager.txMetricsCollector);
                    }
                    ChoreographerScheduler choreographerScheduler = frameCallbackManager.scheduler;
                    choreographerScheduler.choreographer.postFrameCallback(choreographerScheduler.frameCallback);
                }
            }
        };

        public ChoreographerScheduler(Owner owner) {
            super(owner);
        }
    }

    public final class Owner {
        FrameCallbackManager getManager() {
            return FrameCallbackManager.this;
        }
    }
}
