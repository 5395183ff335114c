/*
 * Tracks consecutive failed HTTP responses and blocks new requests until a computed time passes.
 * recordResponse updates the failure count and nextRequestTime from each status code, and
 * isRequestAllowed compares the clock against that time. All of these methods are synchronized on
 * the instance.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class BackoffPolicy {
    public static final long MAX_BACKOFF_MS = TimeUnit.MINUTES.toMillis(30L);
    public static final long NON_RETRYABLE_DELAY_MS = TimeUnit.HOURS.toMillis(24L);
    public final BackendRegistry backend;
    public int failureCount;
    public long nextRequestTime;

    public BackoffPolicy() {
        if (AppUtils.instance == null) {
            Pattern pattern = BackendRegistry.PATTERN;
            AppUtils.instance = new AppUtils();
        }
        AppUtils appUtils = AppUtils.instance;
        if (BackendRegistry.instance == null) {
            BackendRegistry.instance = new BackendRegistry(appUtils);
        }
        this.backend = BackendRegistry.instance;
    }

    public synchronized long computeDelay(int i) {
        long j;
        // only rate limiting and server errors get the exponential delay
        if (!(i == 429 || (i >= 500 && i < 600))) {
            return NON_RETRYABLE_DELAY_MS;
        }
        // Example: after three retryable failures this is 8, so the delay is 8 ms plus a random 0
        // to 999 ms, capped at 30 minutes.
        double pow = Math.pow(2.0d, this.failureCount);
        this.backend.getClass();
        j = (long) Math.min(((long) (Math.random() * 1000.0d)) + pow, (double) MAX_BACKOFF_MS);
        return j;
    }

    public synchronized boolean isRequestAllowed() {
        boolean z;
        // With no recorded failures nextRequestTime is ignored, which is why reset does not need
        // to clear it.
        if (this.failureCount != 0) {
            this.backend.appUtils.getClass();
            if (System.currentTimeMillis() <= this.nextRequestTime) {
                z = false;
                return z;
            }
        }
        z = true;
        return z;
    }

    public synchronized void reset() {
        this.failureCount = 0;
    }

    public synchronized void recordResponse(int i) {
        if ((i >= 200 && i < 300) || i == 401 || i == 404) {
            reset();
            return;
        }
        this.failureCount++;
        // Runs after the increment, so the first 503 already waits 2 ms plus jitter, while a 400
        // blocks requests for 24 hours.
        long computeDelay = computeDelay(i);
        this.backend.appUtils.getClass();
        this.nextRequestTime = System.currentTimeMillis() + computeDelay;
    }
}
