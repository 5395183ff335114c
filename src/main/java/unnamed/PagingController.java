package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Refresh and load each take an int and a Function0<Unit> callback.
 */
public interface PagingController {
    void clear();

    void refreshPage(int i, Function0<Unit> supplier);

    void invalidate();

    void removeItem(int i);

    void loadPage(int i, Function0<Unit> supplier);
}
