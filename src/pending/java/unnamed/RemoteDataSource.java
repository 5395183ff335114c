/*
 * Coroutine-based remote calls that fetch and save a token and load settings as a
 * FavoritePaymentsResult.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface RemoteDataSource {
    Object fetchToken(String str, Continuation<? super Unit> continuation);

    Object loadSettings(Continuation<? super FavoritePaymentsResult> continuation);

    Object saveToken(String str, Continuation<? super Unit> continuation);
}
