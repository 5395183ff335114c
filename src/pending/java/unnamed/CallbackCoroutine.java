/*
 * Coroutine that reports its outcome to a ResultEmitter: a non-null value as success, null as
 * completion, and a failure as an error. Anything the emitter will not accept, or throws while
 * accepting, goes to ByteUtils.handleUndeliverable together with c_3.
 */
package unnamed;

public final class CallbackCoroutine<T> extends kotlinx.coroutines.a<T> {
    @Override // kotlinx.coroutines.a
    public final void g0(Throwable cause, boolean handled) {
        try {
            // True means the emitter took the error; false falls through to the undeliverable
            // handler.
            if (this.callback.tryOnError(cause)) {
                return;
            }
        } catch (Throwable suppressed) {
            // Attaches the emitter's own failure to the original cause so neither is lost.
            AppUtils.addSuppressed(cause, suppressed);
        }
        ByteUtils.handleUndeliverable(cause, c_3);
    }

    @Override // kotlinx.coroutines.a
    public final void h0(T value) {
        try {
            ResultEmitter<T> emitter = this.callback;
            // A null result completes the emitter without a value.
            if (value == null) {
                emitter.onComplete();
            } else {
                emitter.onSuccess(value);
            }
        } catch (Throwable e) {
            ByteUtils.handleUndeliverable(e, c_3);
        }
    }

    public final ResultEmitter<T> callback;

    public CallbackCoroutine(kotlin.coroutines.CoroutineContext context, ResultEmitter<T> callback) {
        super(context, false, true);
        this.callback = callback;
    }
}
