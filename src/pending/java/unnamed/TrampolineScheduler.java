/*
 * Scheduler that runs work on the calling thread. Direct scheduling runs the task at once. A
 * worker queues tasks in a priority queue ordered by due time, then by arrival, and the first
 * caller that enqueues drains the queue while others only add to it. Delayed tasks are wrapped so
 * that the draining thread sleeps until their due time. Disposing a worker stops further runs and
 * drops queued tasks at the next check.
 */
package unnamed;
import io.reactivex.disposables.Disposable;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class TrampolineScheduler extends TaskScheduler {
  public static final int ID;

  static {
    ID = 0;
    new TrampolineScheduler();
  }

  public static final class Worker extends TaskScheduler.Worker {
    public volatile boolean disposed;

    /**
     * Ordered by `TimedRunnable.compareTo`: earlier time first, then lower counter.
     */
    public final PriorityBlockingQueue<TimedRunnable> queue = new PriorityBlockingQueue<TimedRunnable>();

    /**
     * Count of pending enqueue calls; it is nonzero while some call is draining.
     */
    public final AtomicInteger wip = new AtomicInteger();

    /**
     * Gives each task a rising sequence number, so tasks due at the same time run in the order
     * they were enqueued.
     */
    public final AtomicInteger counter = new AtomicInteger();

    @Override
    public final Disposable schedule(Runnable run, long delay, TimeUnit unit) {
      long now = TaskScheduler.Worker.now(TimeUnit.MILLISECONDS);
      // A delay of 0 gives `execTime` equal to now; the task still goes through the queue, behind
      // tasks due earlier.
      long execTime = unit.toMillis(delay) + now;
      return enqueue(new TrampolineScheduler.SleepingRunnable(run, this, execTime), execTime);
    }

    @Override
    public final void dispose() {
      this.disposed = true;
    }

    @Override
    public final void execute(Runnable runnable) {
      enqueue(runnable, TaskScheduler.Worker.now(TimeUnit.MILLISECONDS));
    }

    @Override
    public final boolean isDisposed() {
      return this.disposed;
    }

    public final Disposable enqueue(Runnable run, long execTime) {
      EmptyDisposable disposable = EmptyDisposable.INSTANCE;
      // A disposed worker accepts nothing and hands back the empty disposable.
      if (this.disposed)
        return disposable;
      TimedRunnable timedRunnable = new TimedRunnable(run, Long.valueOf(execTime), this.counter.incrementAndGet());
      this.queue.add(timedRunnable);
      // Only the first caller drains the queue; nested calls just enqueue
      if (this.wip.getAndIncrement() == 0) {
        // `missed` is how many enqueue calls this pass has covered; when the queue is empty they
        // are subtracted from `wip`. If a task enqueues once while running, `wip` is 2. The next
        // empty poll subtracts 1, leaving 1, so the loop polls again. A later empty poll brings it
        // to 0 and the loop ends.
        int missed = 1;
        do {
          if (this.disposed) {
            // Disposal during draining drops every queued task and stops.
            this.queue.clear();
            return disposable;
          }
          TimedRunnable timedRunnable1 = this.queue.poll();
          if (timedRunnable1 == null) {
            int w = this.wip.addAndGet(-missed);
            missed = w;
            if (w == 0)
              return disposable;
            continue;
          }
          // A task disposed after it was queued but before it was polled is skipped here.
          if (!timedRunnable1.disposed)
            timedRunnable1.runnable.run();
        } while (true);
      }
      // Only calls that added to a queue already being drained get this handle; the caller that
      // drained returns the empty disposable instead.
      return io.reactivex.disposables.Disposables.fromRunnable(new DisposeTask(timedRunnable));
    }

    public final class DisposeTask implements Runnable {
      public final TimedRunnable timed;

      public DisposeTask(TimedRunnable runnable) {
        this.timed = runnable;
      }

      @Override
      public final void run() {
        (this.timed).disposed = true;
        TrampolineScheduler.Worker.this.queue.remove(this.timed);
      }
    }
  }

  public static final class SleepingRunnable implements Runnable {
    public final Runnable delegate;

    public final TrampolineScheduler.Worker worker;

    public final long execTime;

    @Override
    public final void run() {
      // Checked before and after sleeping, so disposal during the wait also stops the task.
      if (this.worker.disposed)
        return;
      long now = TaskScheduler.Worker.now(TimeUnit.MILLISECONDS);
      long timeToSleep = this.execTime - now;
      if (timeToSleep > 0L)
        try {
          // The sleep blocks the thread that drains the queue, so later tasks wait behind this
          // one.
          Thread.sleep(timeToSleep);
        } catch (InterruptedException e) {
          // The interrupt flag is restored and the error reported, and the delegate is not run.
          Thread.currentThread().interrupt();
          Errors.onError(e);
          return;
        }
      if (!this.worker.disposed)
        this.delegate.run();
    }

    public SleepingRunnable(Runnable delegate, TrampolineScheduler.Worker worker, long execTime) {
      this.delegate = delegate;
      this.worker = worker;
      this.execTime = execTime;
    }
  }

  public static final class TimedRunnable implements Comparable {
    public volatile boolean disposed;

    public final Runnable runnable;

    public final long time;

    public final int count;

    public TimedRunnable(Runnable runnable, Long time, int count) {
      this.runnable = runnable;
      this.time = time.longValue();
      this.count = count;
    }

    @Override
    public final int compareTo(Object to) {
      int result;
      int diff;
      TrampolineScheduler.TimedRunnable tTimedRunnable = (TrampolineScheduler.TimedRunnable) to;
      long thisLong = this.time;
      long thatLong = tTimedRunnable.time;
      // For example, time 100 with count 5 against time 100 with count 7 compares as -1, so the
      // earlier arrival runs first.
      if (thisLong < thatLong) {
        result = -1;
      } else if (thisLong > thatLong) {
        result = 1;
      } else {
        result = 0;
      }
      if (result == 0) {
        int thisInt = this.count;
        int thatInt = tTimedRunnable.count;
        if (thisInt < thatInt) {
          diff = -1;
        } else if (thisInt > thatInt) {
          diff = 1;
        } else {
          diff = 0;
        }
        return diff;
      }
      return result;
    }
  }

  @Override
  public final TaskScheduler.Worker createWorker() {
    return new TrampolineScheduler.Worker();
  }

  @Override
  public final Disposable scheduleDirect(Runnable run) {
    // Runs synchronously on the caller; there is nothing left to cancel, hence the empty
    // disposable.
    run.run();
    return EmptyDisposable.INSTANCE;
  }

  @Override
  public final Disposable scheduleDirectDelayed(Runnable run) {
    TimeUnit unit = TimeUnit.NANOSECONDS;
    try {
      unit.sleep(0L);
      // If the sleep throws, `run` is skipped, because it sits inside the same try block.
      run.run();
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
      Errors.onError(e);
    }
    return EmptyDisposable.INSTANCE;
  }
}
