/*
 * Base state for a loader that runs its work as a ModernAsyncTask; execute and cancel both cast to
 * the ModernLoaderTask subclass. execute cancels any task in flight, then creates and schedules a
 * fresh one. cancel drops the current task and, when the cancel call succeeds, keeps that task as
 * the cancelling task.
 */
package unnamed;

import androidx.loader.content.ModernAsyncTask;

public class LoaderTaskBase<D> {
    public boolean started;
    public boolean cancelRequested;
    public boolean cancelPending;
    public boolean finished;
    public LoaderRegistry.Callback callback;

    public final void execute() {
        // The cast requires every instance to be a ModernLoaderTask; any other subclass throws
        // ClassCastException here.
        ModernLoaderTask task = (ModernLoaderTask)this;
        // Cancelling first drops the previous task before a new one replaces it.
        task.cancel();
        task.currentTask = task.new LoadTask();
        task.executePendingTask();
    }

    public final void cancel() {
        ModernLoaderTask task = (ModernLoaderTask)this;
        if (task.currentTask != null) {
            // Before start, the request is only recorded in cancelPending.
            if (!task.started) {
                if (task.started) {
                    task.execute();
                } else {
                    task.cancelPending = true;
                }
            }
            // While an earlier cancel is still in progress, the current task is dropped without a
            // second cancel call.
            if (task.cancellingTask != null) {
                task.currentTask.getClass();
                task.currentTask = null;
            } else {
                task.currentTask.getClass();
                ModernAsyncTask asyncTask = task.currentTask;
                asyncTask.c.set(true);
                // Only a task whose cancel call returned true is remembered as cancellingTask.
                if (asyncTask.a.cancel(false)) {
                    task.cancellingTask = task.currentTask;
                }
                task.currentTask = null;
            }
        }
    }

    public String toString() {
        // Produces the simple class name and identity hash, for example ModernLoaderTask{1b6d3586
        // id=0}; the id part is fixed text.
        StringBuilder sb = new StringBuilder(64);
        Class<?> classx = this.getClass();
        sb.append(classx.getSimpleName());
        sb.append("{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" id=0}");
        return sb.toString();
    }
}
