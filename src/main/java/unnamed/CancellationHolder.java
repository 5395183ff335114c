/*
 * Holds a cancellation signal and a guard as plain mutable fields with no link between them, and
 * offers static helpers that create and cancel an Android CancellationSignal.
 */
package unnamed;

import android.os.CancellationSignal;

public final class CancellationHolder {

    public CancellationSignal signal;
    public CancellationGuard guard;

    public static final class Compat {
    }

    public static final class SignalUtils {
        public static void cancel(CancellationSignal cancellationSignal) {
            cancellationSignal.cancel();
        }

        public static CancellationSignal create() {
            return new CancellationSignal();
        }
    }
}
