package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * A suspending-style contract: each method takes a Continuation and returns Object.
 */
public interface Collector2<T extends BaseEntity> {
    Object await(Continuation<? super T> continuation);

    Object runWith(CoroutineScope scope, Continuation continuation);
}
