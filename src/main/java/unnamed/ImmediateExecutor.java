/*
 * Runs each task synchronously on the caller's thread, through one eagerly created shared
 * instance.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ImmediateExecutor implements Executor {
    public static final ImmediateExecutor instance = new ImmediateExecutor();

    @Override
    public final void execute(Runnable runnable) {
        runnable.run();
    }
}
