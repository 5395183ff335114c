/*
 * Pairs an Executor with an Android Handler and rejects null for either one at construction.
 * Instances are compared, hashed and printed by both fields.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class CameraThreadConfig {

    public CameraThreadConfig(Executor cameraExecutor, Handler schedulerHandler) {
        // The null checks run before each assignment, so every built instance has both fields set.
        // That lets equals and hashCode call methods on the fields without null guards.
        if (cameraExecutor == null) {
            throw new NullPointerException("Null cameraExecutor");
        }
        this.cameraExecutor = cameraExecutor;

        if (schedulerHandler == null) {
            throw new NullPointerException("Null schedulerHandler");
        }
        this.schedulerHandler = schedulerHandler;
    }

    public final Executor cameraExecutor;
    public final Handler schedulerHandler;

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof CameraThreadConfig) {
            CameraThreadConfig other = (CameraThreadConfig) object;
            return cameraExecutor.equals(other.cameraExecutor)
                    && schedulerHandler.equals(other.schedulerHandler);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies by the prime 1000003 and XORs in each field's hash in turn. With field hashes
        // h1 and h2 the result is ((1000003 ^ h1) * 1000003) ^ h2, and int overflow wraps
        // silently.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= cameraExecutor.hashCode();
        h$ *= 1000003;
        h$ ^= schedulerHandler.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        return "CameraThreadConfig{"
                + "cameraExecutor=" + cameraExecutor
                + ", schedulerHandler=" + schedulerHandler
                + "}";
    }
}
