/*
 * Pairs the given executor service with a new TaskQueue of pending tasks.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class TaskExecutor {
    public final Executor executor;
    public final TaskQueue pendingTasks = new TaskQueue<>();

    public TaskExecutor(ExecutorService executorService) {
        this.executor = executorService;
    }
}
