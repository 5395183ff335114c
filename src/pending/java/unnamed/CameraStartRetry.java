/*
 * Runnable that schedules another camera start attempt. When run, it builds an
 * androidx.camera.core.f task with the retry count raised by one and the other constructor values
 * unchanged, then posts that task to the executor.
 */
package unnamed;

import android.content.Context;

import androidx.camera.core.CameraX;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Executor;

/**
 * Schedules the next camera initialization attempt on the executor.
 */

public final class CameraStartRetry implements Runnable
{
    public final CameraX cameraX;
    public final Executor executor;
    /**
     * Passed on unchanged rather than reset, so every task in the retry chain carries the same
     * start time.
     */
    public final long startTime;
    public final int retryCount;
    public final Context context;
    public final CallbackToFutureAdapter.Completer completer;

    public CameraStartRetry(int retryCount, long startTime, Context context,
                            CameraX cameraX, CallbackToFutureAdapter.Completer completer, Executor executor) {
        this.cameraX = cameraX;
        this.executor = executor;
        this.startTime = startTime;
        this.retryCount = retryCount;
        this.context = context;
        this.completer = completer;
    }

    @Override
    public void run()
    {
        // Counts this attempt, so a retryCount of 2 reaches the next task as 3.
        final int nextRetryCount = retryCount + 1;
        // The task is queued on the executor instead of being run here, and the same executor is
        // passed along for any later retry.
        executor.execute(new androidx.camera.core.f(nextRetryCount,
                startTime,
                context,
                cameraX,
                completer,
                executor));
    }

}
