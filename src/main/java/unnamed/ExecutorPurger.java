/*
 * Periodically purges the ScheduledThreadPoolExecutor keys of executors on one shared background
 * thread, set up once when the class loads. The static block reads from system properties whether
 * purging is on and how often it runs. It then installs a single-thread scheduler in
 * purgeScheduler by compare-and-set and schedules PurgeTask on it. Each run drops shut-down pools
 * from the map and purges cancelled tasks from the live ones.
 */
package unnamed;

import io.reactivex.internal.schedulers.RxThreadFactory;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class ExecutorPurger {
    public static final ConcurrentHashMap executors = new ConcurrentHashMap();
    public static final boolean purgeEnabled;
    public static final int purgePeriodSeconds;
    public static final AtomicReference<ScheduledExecutorService> purgeScheduler = new AtomicReference<>();

    public static final class PurgeTask implements Runnable {
        @Override // java.lang.Runnable
        public void run() {
            // Walks a snapshot of the keys, so pools added during a run are first seen on the next
            // one. Any key that is not a ScheduledThreadPoolExecutor fails the cast.
            ArrayList arrayList = new ArrayList(ExecutorPurger.executors.keySet());
            for (Object obj : arrayList) {
                ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = (ScheduledThreadPoolExecutor) obj;
                if (scheduledThreadPoolExecutor.isShutdown()) {
                    ExecutorPurger.executors.remove(scheduledThreadPoolExecutor);
                } else {
                    scheduledThreadPoolExecutor.purge();
                }
            }
        }
    }

    static {
        boolean enabled;
        try {
            String property = System.getProperty("rx2.purge-enabled");
            if (property != null) {
                // Once the property is set, only the exact string "true" enables purging; any
                // other value disables it.
                enabled = "true".equals(property);
            } else {
                enabled = true;
            }
        } catch (Throwable e) {
            enabled = true;
        }
        purgeEnabled = enabled;
        int period;
        if (enabled) {
            try {
                String property = System.getProperty("rx2.purge-period-seconds");
                if (property != null) {
                    // An unparsable value throws, and the catch below falls back to 1.
                    period = Integer.parseInt(property);
                } else {
                    period = 1;
                }
            } catch (Throwable e) {
                period = 1;
            }
        } else {
            period = 1;
        }
        purgePeriodSeconds = period;
        if (purgeEnabled) {
            start:
            while (true) {
                AtomicReference<ScheduledExecutorService> atomicReference = purgeScheduler;
                ScheduledExecutorService current = atomicReference.get();
                if (current != null) {
                    break;
                }
                ScheduledExecutorService scheduledExecutorService = Executors.newScheduledThreadPool(1, new RxThreadFactory("RxSchedulerPurge"));
                do {
                    // Only the thread that wins the compare-and-set schedules PurgeTask, first
                    // after one period and then every period seconds.
                    if (atomicReference.compareAndSet(current, scheduledExecutorService)) {
                        PurgeTask purgeTask = new PurgeTask();
                        long periodSeconds = purgePeriodSeconds;
                        scheduledExecutorService.scheduleAtFixedRate(purgeTask, periodSeconds, periodSeconds, TimeUnit.SECONDS);
                        break start;
                    }
                } while (atomicReference.get() == current);
                // Another thread installed a scheduler first, so this one is shut down; the next
                // pass sees the non-null value and stops.
                scheduledExecutorService.shutdownNow();
            }
        }
    }
}
