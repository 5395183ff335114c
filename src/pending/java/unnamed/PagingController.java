package unnamed;

import kotlin.Unit;

/**
 * Refresh and load each take an int and a Supplier<Unit> callback.
 */
public interface PagingController {
    void clear();

    void refreshPage(int i, Supplier<Unit> supplier);

    void invalidate();

    void removeItem(int i);

    void loadPage(int i, Supplier<Unit> supplier);
}
