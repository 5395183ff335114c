/*
 * A future whose value comes from an asynchronous transform of another future's result. run waits
 * for inputFuture, passes its value to function, and copies the returned future's outcome into the
 * inherited completer. cancel, run and both get methods share state. pendingFuture holds the
 * transformed future while it is live, latch opens when run exits, and the one-slot queue carries
 * cancel's mayInterruptIfRunning flag to run.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.lang.reflect.UndeclaredThrowableException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class AsyncTransformFuture<I, O> extends ChainedFuture<O> implements Runnable {
    public ResultTransform<? super I, ? extends O> function;
    public AnalysisFuture<? extends I> inputFuture;
    /**
     * Set by run and cleared by run or its listener. It is volatile because cancel and get read it
     * from other threads.
     */
    public volatile AnalysisFuture<? extends O> pendingFuture;
    /**
     * Counted down in run's finally block, so get never reads pendingFuture before run has decided
     * its value.
     */
    public final CountDownLatch latch = new CountDownLatch(1);
    /**
     * Capacity is one. cancel puts its flag only after delegate.cancel succeeds, and run takes the
     * flag when it finds the delegate cancelled.
     */
    public final LinkedBlockingQueue<Boolean> queue = new LinkedBlockingQueue<>(1);

    public AsyncTransformFuture(ResultTransform<? super I, ? extends O> resultTransform, AnalysisFuture<? extends I> future) {
        this.function = resultTransform;
        // null check
        future.getClass();
        this.inputFuture = future;
    }

    /**
     * Blocks until an element arrives, retrying after interruption. It re-sets the thread's
     * interrupt flag before returning or throwing, so an interrupt is deferred, not lost.
     */
    public static Object takeUninterruptibly(LinkedBlockingQueue blockingQueue) {
        boolean interrupted = false;
        while (true) {
            Object value;
            try {
                value = blockingQueue.take();
            } catch (InterruptedException e) {
                interrupted = true;
                continue;
            } catch (Throwable th) {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                throw th;
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
            return value;
        }
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        // Only a call whose cancel of the delegate succeeds publishes the flag and cancels the
        // upstream futures.
        if (this.delegate.cancel(mayInterruptIfRunning)) {
            boolean interrupted = false;
            while (true) {
                try {
                    // Can block only while an earlier flag still sits in the queue. Interrupts are
                    // deferred the same way as in takeUninterruptibly.
                    this.queue.put(mayInterruptIfRunning);
                } catch (InterruptedException e) {
                    interrupted = true;
                    continue;
                } catch (Throwable th) {
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                    throw th;
                }
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                break;
            }
            Future future = this.inputFuture;
            if (future != null) {
                future.cancel(mayInterruptIfRunning);
            }
            Future future2 = this.pendingFuture;
            if (future2 != null) {
                future2.cancel(mayInterruptIfRunning);
            }
            return true;
        }
        return false;
    }

    @Override
    public final O get() {
        try {
            // Waits on each stage in turn. A failure of the input or of the transformed future
            // therefore surfaces from that future's own get before the delegate is consulted.
            if (!this.delegate.isDone()) {
                Future future = this.inputFuture;
                if (future != null) {
                    future.get();
                }
                this.latch.await();
                Future futureC = this.pendingFuture;
                if (futureC != null) {
                    futureC.get();
                }
            }
            return this.delegate.get();
        } catch (Throwable th) {
            // rethrow throws the caught exception unchanged, including a checked
            // ExecutionException or InterruptedException, even though this method declares none.
            throw rethrow(th);
        }
    }

    @Override
    public final void run() {
        try {
            Object input;
            try {
                // Waits for the input without giving up on interruption. If the input is
                // cancelled, this future is cancelled; if it fails, this future fails with the
                // original cause.
                input = FutureUtils.getUninterruptibly(this.inputFuture);
            } catch (CancellationException e) {
                cancel(false);
                return;
            } catch (ExecutionException e) {
                Throwable cause = e.getCause();
                CallbackToFutureAdapter.Completer<O> completer = this.completer;
                if (completer != null) {
                    completer.setException(cause);
                }
                return;
            }
            final AnalysisFuture<? extends O> transformed = this.function.apply((I) input);
            this.pendingFuture = transformed;
            if (this.delegate.isCancelled()) {
                // The delegate was cancelled, so this reuses cancel's mayInterruptIfRunning value.
                // take waits if cancel has not put the flag yet.
                transformed.cancel((Boolean) takeUninterruptibly(this.queue));
                this.pendingFuture = null;
            } else {
                // The listener copies the transformed future's value, failure or cancellation into
                // this future, then clears pendingFuture.
                transformed.addListener(new Runnable() {
                    @Override
                    public final void run() {
                        try {
                            Object result = FutureUtils.getUninterruptibly(transformed);
                            CallbackToFutureAdapter.Completer completer = AsyncTransformFuture.this.completer;
                            if (completer != null) {
                                completer.set(result);
                            }
                        } catch (CancellationException e) {
                            AsyncTransformFuture.this.cancel(false);
                        } catch (ExecutionException e) {
                            Throwable cause = e.getCause();
                            CallbackToFutureAdapter.Completer completer = AsyncTransformFuture.this.completer;
                            if (completer != null) {
                                completer.setException(cause);
                            }
                        } finally {
                            AsyncTransformFuture.this.pendingFuture = null;
                        }
                    }
                }, ExecutorUtils.directExecutor());
            }
        } catch (UndeclaredThrowableException e) {
            // A failure thrown by function is unwrapped from UndeclaredThrowableException to its
            // cause. Other exceptions and errors fail this future as thrown.
            Throwable cause = e.getCause();
            CallbackToFutureAdapter.Completer<O> completer = this.completer;
            if (completer != null) {
                completer.setException(cause);
            }
            return;
        } catch (Exception e) {
            CallbackToFutureAdapter.Completer<O> completer = this.completer;
            if (completer != null) {
                completer.setException(e);
            }
            return;
        } catch (Error e) {
            CallbackToFutureAdapter.Completer<O> completer = this.completer;
            if (completer != null) {
                completer.setException(e);
            }
            return;
        } finally {
            // Runs on every exit path. It drops the function and input references and opens the
            // latch, so waiting get calls can proceed.
            this.function = null;
            this.inputFuture = null;
            this.latch.countDown();
        }
    }

    @Override
    public final O get(long timeout, TimeUnit timeUnit) throws ExecutionException, InterruptedException, TimeoutException {
        // Timed get that shares one nanosecond budget across all stages. For example, 2 s becomes
        // 2,000,000,000 ns; if the input takes 0.5 s, 1,500,000,000 ns remain for the latch and
        // the later stages.
        if (!this.delegate.isDone()) {
            TimeUnit nanoseconds = TimeUnit.NANOSECONDS;
            if (timeUnit != nanoseconds) {
                timeout = nanoseconds.convert(timeout, timeUnit);
                timeUnit = nanoseconds;
            }
            Future future2 = this.inputFuture;
            if (future2 != null) {
                long startNanos = System.nanoTime();
                future2.get(timeout, timeUnit);
                timeout -= Math.max(0L, System.nanoTime() - startNanos);
            }
            long startNanos = System.nanoTime();
            // If the budget is at or below zero, await returns false at once unless the latch is
            // already open, which leads to a TimeoutException.
            if (!this.latch.await(timeout, timeUnit)) {
                throw new TimeoutException();
            }
            timeout -= Math.max(0L, System.nanoTime() - startNanos);
            Future future = this.pendingFuture;
            if (future != null) {
                future.get(timeout, timeUnit);
            }
        }
        return this.delegate.get(timeout, timeUnit);
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any throwable escapes. The RuntimeException
        // return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
