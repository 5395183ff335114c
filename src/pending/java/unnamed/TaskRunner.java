/*
 * Runnable whose behavior depends on an integer kind given together with a target object, and each
 * kind casts the target to a different type. Kind 2 drains a task scheduler: it takes tasks one at
 * a time under the scheduler's lock, runs each outside the lock with the thread renamed to the
 * task's name, and reports each result back before taking the next. The other kinds set up a
 * fingerprint view model's callback, perform a deferred action, run a runnable at default
 * priority, force-release a timed-out wake lock, clear an expired app set ID, or fail a binder
 * still in state 1.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.logging.Level;
import java.util.logging.Logger;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class TaskRunner implements Runnable {

    /**
     * Values 0 to 5 have their own branch in run; any other value falls to the binder timeout
     * branch.
     */
    public final int kind;

    /**
     * Must be of the type the chosen kind casts to, otherwise run throws ClassCastException.
     */
    public final Object target;

    public TaskRunner(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Reached only for kind 2, so target must be a TaskScheduler.
     */
    private final void runTasks() {
        long startNanos;
        ScheduledTask task;
        synchronized ((TaskScheduler) this.target) {
            ((TaskScheduler) this.target).runCount++;
            task = ((TaskScheduler) this.target).nextTask();
        }
        // A null task means nothing is ready, so the method returns before the thread is renamed.
        if (task == null) {
            return;
        }
        Thread currentThread = Thread.currentThread();
        // Saved so the thread's own name can be restored both when the queue runs dry and when any
        // throwable escapes.
        String name = currentThread.getName();
        while (true) {
            try {
                try {
                    currentThread.setName(task.name);
                    Logger logger = ((TaskScheduler) this.target).logger;
                    TaskGroup queue = task.queue;
                    Intrinsics.checkNotNull(queue);
                    // Timing is measured only when FINE logging is on; otherwise startNanos stays
                    // -1 and is never read.
                    boolean loggable = logger.isLoggable(Level.FINE);
                    if (loggable) {
                        startNanos = System.nanoTime();
                        TaskLog.log(logger, task, queue, "starting");
                    } else {
                        startNanos = -1;
                    }
                    long result;
                    try {
                        // The long returned here is passed unchanged to completeTask.
                        result = task.runOnce();
                    } catch (Throwable th) {
                        if (loggable) {
                            StringBuilder sb4 = new StringBuilder();
                            sb4.append("failed a run in ");
                            sb4.append(TaskLog.formatDuration(System.nanoTime() - startNanos));
                            TaskLog.log(logger, task, queue, sb4.toString());
                        }
                        // Rethrown so the outer handler reports the task as failed.
                        throw th;
                    }
                    if (loggable) {
                        StringBuilder sb3 = new StringBuilder();
                        sb3.append("finished run in ");
                        sb3.append(TaskLog.formatDuration(System.nanoTime() - startNanos));
                        TaskLog.log(logger, task, queue, sb3.toString());
                    }
                    synchronized ((TaskScheduler) this.target) {
                        // Completing the task and fetching the next one happen in one lock hold; a
                        // non-null task loops back and is run on this same thread under its own
                        // name.
                        TaskScheduler.completeTask((TaskScheduler) this.target, task, result, true);
                        task = ((TaskScheduler) this.target).nextTask();
                    }
                    if (task == null) {
                        currentThread.setName(name);
                        return;
                    }
                } catch (Throwable th2) {
                    TaskScheduler scheduler = (TaskScheduler) this.target;
                    synchronized (scheduler) {
                        // A failed task is reported with -1 and false, and the throwable is
                        // rethrown while the lock is held, then the outer handler restores the
                        // thread name.
                        TaskScheduler.completeTask(scheduler, task, -1L, false);
                        Unit unit = Unit.INSTANCE;
                        throw th2;
                    }
                }
            } catch (Throwable th3) {
                currentThread.setName(name);
                throw th3;
            }
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                FingerprintViewModel fingerprintViewModel = ((AuthPromptFragment) this.target).viewModel;
                // The callback is created on first use and then reused on later runs.
                if (fingerprintViewModel.authCallback == null) {
                    fingerprintViewModel.authCallback = new AuthCallback();
                }
                fingerprintViewModel.authCallback.getClass();
                return;
            case 1:
                DeferredAction deferredAction = (DeferredAction) this.target;
                // The flag is reset first, so any check of it made during perform sees false.
                deferredAction.scheduled = false;
                deferredAction.perform();
                return;
            case 2:
                runTasks();
                return;
            case 3:
                // Priority 0 is Android's default thread priority, set before the wrapped runnable
                // runs.
                android.os.Process.setThreadPriority(0);
                ((Runnable) this.target).run();
                return;
            case 4:
                WakeLockHolder wakeLock = (WakeLockHolder) this.target;
                synchronized (wakeLock.lock) {
                    if (wakeLock.isHeld()) {
                        Log.e("WakeLock", String.valueOf(wakeLock.tag).concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
                        wakeLock.forceRelease();
                        // A second attempt follows only if forceRelease left the lock held, with
                        // the hold count set to 1 first.
                        if (wakeLock.isHeld()) {
                            wakeLock.holdCount = 1;
                            wakeLock.release();
                        }
                    }
                }
                return;
            case 5:
                Context context = ((com.google.android.gms.internal.appset.b) this.target).a;
                long lastUsedTime = com.google.android.gms.internal.appset.b.a(context).getLong("app_set_id_last_used_time", -1L);
                long expiryTime;
                // the stored ID expires 390 days after its last use
                if (lastUsedTime != -1L) {
                    expiryTime = lastUsedTime + 33696000000L;
                } else {
                    expiryTime = -1L;
                }
                // With a last use at time t, clearing starts once the current time passes t plus
                // 33,696,000,000 ms; -1 means no time was stored, so nothing is cleared.
                if (expiryTime != -1L && System.currentTimeMillis() > expiryTime) {
                    // The ID and its timestamp are removed in separate commits; a failed commit is
                    // only logged and the other removal still runs.
                    if (!com.google.android.gms.internal.appset.b.a(context).edit().remove("app_set_id").commit()) {
                        String strValueOf = String.valueOf(context.getPackageName());
                        Log.e("AppSet", strValueOf.length() != 0 ? "Failed to clear app set ID generated for App ".concat(strValueOf) : new String("Failed to clear app set ID generated for App "));
                    }
                    if (!context.getSharedPreferences("app_set_id_storage", 0).edit().remove("app_set_id_last_used_time").commit()) {
                        String strValueOf2 = String.valueOf(context.getPackageName());
                        Log.e("AppSet", strValueOf2.length() != 0 ? "Failed to clear app set ID last used time for App ".concat(strValueOf2) : new String("Failed to clear app set ID last used time for App "));
                    }
                }
                return;
            default:
                ServiceBinder binder = (ServiceBinder) this.target;
                synchronized (binder) {
                    // Checking state and failing under the binder's lock keeps another thread from
                    // changing the state between the test and the failure.
                    if (binder.state == 1) {
                        binder.fail("Timed out while binding");
                    }
                }
                return;
        }
    }
}
