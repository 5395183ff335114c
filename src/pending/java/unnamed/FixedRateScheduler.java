/*
 * Holds the arguments of a fixed-rate request. When schedule receives a completer, it wraps the
 * command, executor and completer in a TaskRunnable and schedules that on the executor's
 * scheduledExecutor with the stored delay, period and unit. The future from scheduleAtFixedRate is
 * returned unchanged.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class FixedRateScheduler implements DelegatingScheduledFuture.Resolver
{
    public final DelegatingScheduledExecutor executor;
    public final Runnable command;
    public final long initialDelay;
    public final long period;
    public final TimeUnit unit;
    
    public FixedRateScheduler(final DelegatingScheduledExecutor executor, final Runnable command, final long initialDelay, final long period, final TimeUnit unit) {
        this.executor = executor;
        this.command = command;
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = unit;
    }
    
    @Override
    public final ScheduledFuture schedule(final DelegatingScheduledFuture.Completer completer) {
        final DelegatingScheduledExecutor scheduler = this.executor;
        final Runnable runnable = this.command;
        return scheduler.scheduledExecutor.scheduleAtFixedRate(new TaskRunnable(scheduler, runnable, completer, 6), this.initialDelay, this.period, this.unit);
    }
}
