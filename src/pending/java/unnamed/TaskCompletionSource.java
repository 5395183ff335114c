package unnamed;

/**
 * Completes a task with either a result or an error. Call setResult or setException when the
 * task has completed; only the first completion takes effect.
 * @param <TResult> The result type of this Task.
 */
public final class TaskCompletionSource<TResult> {
    public final FutureImpl<TResult> task = new FutureImpl<>();

    /**
     * Sets the error for this task. Does nothing if the task is already complete.
     */
    public final void setException(Exception error) {
        // Checking and setting complete under the lock makes only the first setException or
        // setResult call take effect; later calls change nothing.
        FutureImpl<TResult> task = this.task;
        synchronized (task.lock) {
            if (!task.complete) {
                task.complete = true;
                task.exception = error;
                // Blocked waiters are woken before listeners run, and listeners run while the lock
                // is still held.
                task.lock.notifyAll();
                task.notifyListeners();
            }
        }
    }

    public final void setResult(TResult result) {
        FutureImpl<TResult> task = this.task;
        synchronized (task.lock) {
            if (!task.complete) {
                task.complete = true;
                task.result = result;
                task.lock.notifyAll();
                task.notifyListeners();
            }
        }
    }
}
