/*
 * Rejection policy that only logs an error. The rejected task is dropped without running, and no
 * exception reaches the submitter.
 */
package unnamed;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public final class LoggingRejectionHandler implements RejectedExecutionHandler {
    @Override
    public final void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
        String tag = "CameraExecutor";
        String message = "A rejected execution occurred in CameraExecutor!";
        CameraLogger.error(tag, message);
    }
}
