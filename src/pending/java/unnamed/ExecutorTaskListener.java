/*
 * A task completion listener that, when the task's j() check is true, posts a runnable to the
 * stored executor. The follow-up work then runs on that executor rather than on the completing
 * thread.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;

public final class ExecutorTaskListener implements TaskListener {
    public final Object lock = new Object();
    public final Executor executor;
    @Nullable
    public final TaskCompleteListener callback;

    public ExecutorTaskListener(Executor executor, TaskCompleteListener callback) {
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public final void onComplete(Task task) {
        if (task.j()) {
            synchronized(lock) {
            }
            this.executor.execute(new DispatchingRunnable(7, this));
        }
    }
}
