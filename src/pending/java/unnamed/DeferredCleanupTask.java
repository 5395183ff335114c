/*
 * Runnable that moves a TaskQueue forward. Kind 0 clears the queue's pendingTask first, and then
 * every kind calls processNext.
 */
package unnamed;

public final class DeferredCleanupTask implements Runnable {
    public final int kind;
    public final TaskQueue owner;

    public DeferredCleanupTask(TaskQueue taskQueue, int i) {
        this.kind = i;
        this.owner = taskQueue;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                TaskQueue taskQueue = this.owner;
                // Cleared before processNext runs, so the queue no longer sees a pending task when
                // it picks the next one.
                taskQueue.pendingTask = null;
                taskQueue.processNext();
                return;
            default:
                this.owner.processNext();
                return;
        }
    }
}
