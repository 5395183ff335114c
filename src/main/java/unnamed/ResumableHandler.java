/*
 * Coroutine context element that creates state per context and accepts results.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ResumableHandler<S> extends CoroutineContext.Element {
    S createState(CoroutineContext context);

    void onResult(Object obj);
}
