package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Reads and stores a StopWordsList, each call completing through its continuation.
 */
public interface Interactor {
    Object getState(Continuation<? super StopWordsList> continuation);

    Object saveState(StopWordsList state, Continuation<? super Unit> continuation);
}
