/*
 * A suspend-style RegionEntity source that fetches the latest entity, loads items and saves one
 * entity, each completing through a Kotlin Continuation.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface DataSource3 {
    Object fetchLatest(Continuation<? super RegionEntity> continuation);

    Object loadItems(Continuation<? super Unit> continuation);

    Object saveItem(RegionEntity regionEntity, Continuation<? super Unit> continuation);
}
