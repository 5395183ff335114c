/*
 * Wraps a Runnable as a scheduler task with a priority and a flag, both passed to SchedulerTask;
 * run delegates to the wrapped runnable.
 */
package unnamed;

/** Prioritized task entity. */
public final class PrioritizedTask extends SchedulerTask {
    /** The task runnable. */
    public final Runnable runnable;

    public PrioritizedTask(Runnable runnable, long priority, boolean trackable) {
        super(priority, trackable);
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        runnable.run();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Task[");
        Runnable runnable = this.runnable;
        // Builds text such as Task[Foo@1a2b, 5, Blocking] from the runnable's class name, its hex
        // id, the priority and the blocking flag.
        return sb.append(runnable.getClass().getSimpleName())
                .append('@')
                .append(ObjectIds.hexAddress(runnable))
                .append(", ")
                .append(priority)
                .append(", ")
                .append(blocking ? "Blocking" : "Non-blocking")
                .append(']')
                .toString();
    }
}
