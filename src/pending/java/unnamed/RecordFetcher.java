/*
 * Java view of a suspending lookup that fetches a list of RawItem for a string, taking a
 * Continuation for the result.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;

public interface RecordFetcher {
    Object fetchRecords(String str, Continuation<? super List<RawItem>> continuation);
}
