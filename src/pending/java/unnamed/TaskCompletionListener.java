/*
 * Task completion listener that hands each finished task to its executor, wrapped in a
 * ToolbarBadgeSetup runnable that also refers back to this listener.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;

public final class TaskCompletionListener implements TaskListener {
    public final Executor executor;
    public final Object lock = new Object();

    /**
     * May be null, as the annotation marks.
     */
    @Nullable
    public final Callback2 callback;

    public TaskCompletionListener(Executor executor, Callback2 callback) {
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public final void onComplete(Task task) {
        // only passes through the lock before handing the task to the executor
        synchronized (this.lock) {
        }
        // Follow-up work runs wherever the executor runs it, not necessarily on the thread that
        // completed the task.
        this.executor.execute(new ToolbarBadgeSetup(this, task, 5, false));
    }
}
