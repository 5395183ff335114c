/*
 * Makes cancellation one-shot. The first cancel() sets the flag and cancels the stored
 * CancellationSignal outside the lock, then always wakes threads waiting on this object. Later
 * calls return at once.
 */
package unnamed;

import android.os.CancellationSignal;

@Deprecated
public final class CancellationGuard {
    public boolean canceled;
    public CancellationSignal signal;

    public final void cancel() {
        CancellationSignal signal;
        synchronized (this) {
            if (this.canceled) {
                return;
            }
            this.canceled = true;
            signal = this.signal;
        }
        try {
            if (signal != null) signal.cancel();
        } finally {
            synchronized (this) {
                notifyAll();
            }
        }
    }
}
