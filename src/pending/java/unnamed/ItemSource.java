package unnamed;

import java.util.List;
import kotlin.Unit;

/**
 * get returns the current items. loadItems takes a continuation and returns an Object, in
 * coroutine style.
 */
public interface ItemSource {

    List get();

    Object loadItems(CoroutineContinuation<? super Unit> continuation);
}
