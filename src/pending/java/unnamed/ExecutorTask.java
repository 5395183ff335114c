/*
 * Runnable that, when run, wraps the task and callback in a CallbackTask and submits it to the
 * holder's executor. Mode 0 builds the CallbackTask with flag 1, and every other mode uses flag 0.
 * Running this object only schedules the work; the task itself runs later on that executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorTask
        implements Runnable {
    public final ExecutorHolder executorHolder;
    public final Runnable task;
    public final TaskCallback callback;
    public final int mode;

    public ExecutorTask(ExecutorHolder executorHolder, Runnable runnable, TaskCallback callback, int mode) {
        this.mode = mode;
        this.executorHolder = executorHolder;
        this.task = runnable;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                Executor executor = this.executorHolder.executor;
                CallbackTask callbackTask = new CallbackTask(this.task, this.callback, 1);
                executor.execute(callbackTask);
                return;
            default:
                Executor executor2 = this.executorHolder.executor;
                CallbackTask callbackTask2 = new CallbackTask(this.task, this.callback, 0);
                executor2.execute(callbackTask2);
                return;
        }
    }
}
