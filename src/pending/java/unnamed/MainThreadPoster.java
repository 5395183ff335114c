/*
 * Lazily created singleton that posts Runnables to the main thread through a handler made on the
 * first post.
 */
package unnamed;

import android.os.Looper;

public final class MainThreadPoster extends TaskExecutorBase {
    public static volatile MainThreadPoster instance;
    public static final MainThreadExecutor lock = new MainThreadExecutor();
    public final HandlerHolder handlerHolder;

    public MainThreadPoster() {
        super(0);
        this.handlerHolder = new HandlerHolder();
    }

    /**
     * Double-checked locking on the class. The volatile field means the second null check sees a
     * fully built instance.
     */
    public static MainThreadPoster getInstance() {
        if (instance == null) {
            synchronized (MainThreadPoster.class) {
                if (instance == null) {
                    instance = new MainThreadPoster();
                }
            }
        }
        return instance;
    }

    public final void post(Runnable runnable) {
        HandlerHolder holder = this.handlerHolder;
        // The handler is created once, under the holder's lock. Later posts skip the lock when it
        // is already set.
        if (holder.handler == null) {
            synchronized (holder.handlerLock) {
                if (holder.handler == null) {
                    holder.handler = HandlerHolder.createAsync(Looper.getMainLooper());
                }
            }
        }
        holder.handler.post(runnable);
    }
}
