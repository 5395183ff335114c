/*
 * Contract for a source that returns a list and loads items through a Kotlin coroutine
 * continuation.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ItemSource {

    List get();

    Object loadItems(Continuation<? super Unit> continuation);
}
