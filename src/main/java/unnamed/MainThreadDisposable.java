/*
 * Base disposable whose cleanup hook runs at most once, and always on the Android main thread,
 * whichever thread calls dispose. Subclasses supply onDispose. isDisposed turns true as soon as
 * dispose is first called, which can be before onDispose has run.
 */
package unnamed;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class MainThreadDisposable implements Disposable {
    public final AtomicBoolean disposed = new AtomicBoolean();

    public abstract void onDispose();

    // Disposes once; onDispose always runs on the main thread.
    @Override
    public final void dispose() {
        if (this.disposed.compareAndSet(false, true)) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                onDispose();
            } else {
                // Off the main thread, onDispose is posted to the main thread's scheduler, so it
                // runs later rather than inside this call.
                AndroidSchedulers.mainThread().scheduleDirect(new Runnable() {
                    @Override
                    public final void run() {
                        MainThreadDisposable.this.onDispose();
                    }
                });
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        return this.disposed.get();
    }
}
