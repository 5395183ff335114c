package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * Also a Collector2 of CoroutineScope; fetch returns an untyped Object.
 */
public interface SuspendDataSource extends Collector2<CoroutineScope> {
    Object fetch(Identifiable<? super Identifiable3> continuation);
}
