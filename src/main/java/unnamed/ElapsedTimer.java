package unnamed;

import android.os.SystemClock;

/**
 * A utility class to measure the elapsed time in milliseconds.
 */
public final class ElapsedTimer {
    public static final int ZERO = 0;
    public static final double NANOS_TO_MILLIS = 1.0 / Math.pow(10, 6);

    /**
     * startNanos must come from elapsedRealtimeNanos; 2,500,000 ns elapsed returns 2.5.
     */
    public static double elapsedMillis(long startNanos) {
        long endNanos = SystemClock.elapsedRealtimeNanos();
        return NANOS_TO_MILLIS * (endNanos - startNanos);
    }
}
