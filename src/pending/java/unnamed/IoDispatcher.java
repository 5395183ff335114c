/*
 * Shared dispatcher instance that hands every block to the default scope's scheduler. Plain work
 * and tasks go through the same scheduler and differ only in the last flag passed. Asking for
 * narrower parallelism defers to the parent class.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class IoDispatcher extends TaskDispatcher {

    public static final IoDispatcher INSTANCE = new IoDispatcher();

    @Override
    public final void dispatchWork(CoroutineContext context, Runnable block) {
        // The context argument is ignored.
        ScopeContext.DEFAULT.scheduler.dispatch(block, true, false);
    }

    @Override
    public final void dispatchTask(CoroutineContext context, Runnable block) {
        ScopeContext.DEFAULT.scheduler.dispatch(block, true, true);
    }

    @Override
    public final TaskDispatcher limitedParallelism(int parallelism) {
        Exceptions.checkParallelism(parallelism);
        // A request at or above the pool size cannot narrow anything, so the same instance is
        // returned.
        if (parallelism >= SchedulerConfig.POOL_SIZE) return this;
        return super.limitedParallelism(parallelism);
    }

    @Override
    public final String toString() {
        return "Dispatchers.IO";
    }
}
