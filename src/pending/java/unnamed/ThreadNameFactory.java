/*
 * Builds threads from the default factory, but each runs the runnable wrapped in TaskRunner(3,
 * runnable). Every thread gets the same fixed name.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class ThreadNameFactory implements ThreadFactory {
    public final ThreadFactory defaultFactory;
    public final String threadName;

    public ThreadNameFactory(final String threadName) {
        this.threadName = threadName;
        this.defaultFactory = Executors.defaultThreadFactory();
    }

    @Override
    public final Thread newThread(final Runnable runnable) {
        final Thread newThread = this.defaultFactory.newThread(new TaskRunner(3, runnable));
        // The name replaces the default pool-numbered one, so all threads from this factory carry
        // the same name.
        newThread.setName(this.threadName);
        return newThread;
    }
}
