/*
 * Declares a list load that takes a coroutine continuation, and a cache getter.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ImageCache {
    Unit load (List list, Continuation continuation);
    Unit getCache ();
}
