/*
 * Collector whose emit always throws the stored throwable, whatever value is emitted.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ThrowingSuspendFunction implements Collector<Object> {

    public final Throwable throwable;

    public ThrowingSuspendFunction(Throwable throwable) {
        this.throwable = throwable;
    }

    @Override
    public final Object emit(Object value, Continuation<? super Unit> continuation) {
        throw rethrow(this.throwable);
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets checked throwables escape emit, which declares none.
        throw (T) thrown;
    }

}
