/*
 * A shared singleton whose coroutine context is always the empty context, with no dispatcher, job
 * or other element.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class EmptyContextProvider implements CoroutineContextOwner {
    public static final EmptyContextProvider INSTANCE = new EmptyContextProvider();

    @Override // unnamed.CoroutineContextOwner
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
