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

    /** The page now shown: its waiting work runs. */
    void setPagePosition(int position);

    /** Drops all waiting work for good, as the screen goes. */
    void release();
}
