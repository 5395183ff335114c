/*
 * Call adapter that reports a fixed response type. When a callback executor is configured, it
 * wraps each call in ExecutorCall together with that executor; with no executor, the call is
 * returned unchanged.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.concurrent.Executor;

public final class ExecutorCallAdapter implements CallAdapter<Object, AdaptedCall<?>> {
    public final Type responseType;
    public final Executor callbackExecutor;

    public ExecutorCallAdapter(Type type, Executor callbackExecutor) {
        this.responseType = type;
        this.callbackExecutor = callbackExecutor;
    }

    @Override
    public final Type responseType() {
        return this.responseType;
    }

    @Override
    public final Object adapt(Call call) {
        Executor executor = this.callbackExecutor;
        return executor == null ? call : new CallbackAdapterFactory.ExecutorCall<>(executor, call);
    }
}
