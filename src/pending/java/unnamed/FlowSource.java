/*
 * Pushes values of type T into a Collector; collect takes a Continuation, as Kotlin suspend
 * functions do.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface FlowSource<T> {
    Object collect(Collector<? super T> collector, Continuation<? super Unit> continuation);
}
