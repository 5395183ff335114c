/*
 * Provides one scheduler bound to the main looper, created during class initialization through a
 * nested holder class.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.internal.util.ExceptionHelper;

public final class AndroidSchedulers {
    public static final HandlerScheduler MAIN_THREAD;

    public static final class MainHolder {
        public static final HandlerScheduler mainThread = new HandlerScheduler(new Handler(Looper.getMainLooper()));
    }

    static {
        HandlerScheduler scheduler;
        // A failure while reading the holder, including a null scheduler, is rethrown through
        // ExceptionHelper.wrapOrThrow, so class initialization fails instead of leaving
        // MAIN_THREAD null.
        try {
            scheduler = MainHolder.mainThread;
            if (scheduler == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
        } catch (Throwable ex) {
            throw ExceptionHelper.wrapOrThrow(ex);
        }
        MAIN_THREAD = scheduler;
    }

    /**
     * Returns the scheduler built at class load and throws NullPointerException if it is null.
     */
    public static HandlerScheduler getMainThread() {
        HandlerScheduler scheduler = MAIN_THREAD;
        if (scheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        return scheduler;
    }
}
