/*
 * Helpers for futures: reading a finished future without being interrupted, wrapping a plain
 * value, adapting a future, forwarding one future's outcome into a callback-based completer, and
 * chaining a mapping step. propagateTo pairs with CallbackRunnable. The runnable is registered on
 * the input future, and when it runs it reads the finished value with getDone and reports success
 * or failure.
 */
package unnamed;

import androidx.core.util.Preconditions;
import androidx.concurrent.futures.AbstractResolvableFuture;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public final class FutureUtils {
    /**
     * Throws IllegalStateException, naming the future, if it is not done, so calls belong in
     * completion listeners. A done future never blocks here.
     */
    public static <V> V getDone(Future<V> future) throws ExecutionException {
        Preconditions.checkState(future.isDone(), "Future was expected to be done, " + future);
        return getUninterruptibly(future);
    }

    /**
     * Retries get after each interrupt instead of giving up, then restores the interrupt flag in
     * finally. A caller interrupted while waiting still gets the value and still sees the
     * interrupt afterwards. Execution and cancellation failures propagate unchanged.
     */
    public static <V> V getUninterruptibly(Future<V> future) throws ExecutionException {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    // Remember the interruption, and retry getting the result
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Null returns the shared static b instead of allocating a new wrapper.
     */
    public static MH.c immediateResult(Object value) {
        if (value == null) {
            return MH.c.b;
        }
        return new MH.c<>(value);
    }

    /**
     * A future that is already done is returned as it is; otherwise it is wrapped through
     * CallbackToFutureAdapter with a resolver built around it.
     */
    public static <V> yM<V> toListenableFuture(yM<V> future) {
        Objects.requireNonNull(future);
        if (future.isDone()) {
            return future;
        } else {
            return CallbackToFutureAdapter.a(new FutureAdapterResolver(future, 0));
        }
    }

    /**
     * When propagateCancellation is set, a CancelPropagator for input is also added to output's
     * future. That step is skipped when output.c is null.
     */
    public static <I, O> void propagateTo(boolean propagateCancellation, yM<I> input, CallbackToFutureAdapter.a<O> output, up directExecutor) {
        Objects.requireNonNull(input);
        Objects.requireNonNull(output);
        Objects.requireNonNull(directExecutor);

        CompleterCallback<I> callback = new CompleterCallback<I>(output);
        input.a(new CallbackRunnable<I>(input, callback), directExecutor);
        if (propagateCancellation) {
            CancelPropagator<I, O> cancelPropagator = new CancelPropagator<I, O>(input);
            up immediateExecutor = BindingsRegistrar.directExecutor();
            AbstractResolvableFuture<O> abstractResolvableFuture = (AbstractResolvableFuture<O>) output.c;
            if (abstractResolvableFuture == null) {
                return;
            }
            abstractResolvableFuture.a(cancelPropagator, immediateExecutor);
        }
    }

    public static final class CallbackRunnable<V> implements Runnable {
        public final Future<V> future;
        public final Dz<? super V> callback;

        public CallbackRunnable(yM future, Dz callback) {
            this.future = future;
            this.callback = callback;
        }

        @Override
        public final void run() {

            Dz<? super V> callback = this.callback;
            V result;
            try {
                // ExecutionException is unwrapped to its cause when there is one. Runtime
                // exceptions and errors, including a CancellationException or the
                // IllegalStateException getDone throws for an unfinished future, reach onFailure
                // as they are.
                result = FutureUtils.getDone(future);
            } catch (ExecutionException e) {
                Throwable cause = e.getCause();
                if (cause == null) {
                    callback.onFailure(e);
                } else {
                    callback.onFailure(cause);
                }
                return;
            } catch (RuntimeException | Error e2) {
                callback.onFailure(e2);
                return;
            }
            // onSuccess runs outside the try, so an exception it throws is not turned into a
            // second, onFailure call.
            callback.onSuccess(result);
        }

        @Override
        public final String toString() {
            return CallbackRunnable.class.getSimpleName() + "," + callback;
        }
    }

    public static <I, O> AsyncTransformFuture<I, O> transform(yM<I> input, ValueMapper<? super I, ? extends O> mapper, Executor executor) {

        AsyncTransformFuture<I, O> transformFuture = new AsyncTransformFuture<I, O>(mapper, input);
        input.a(transformFuture, executor);
        return transformFuture;
    }
}
