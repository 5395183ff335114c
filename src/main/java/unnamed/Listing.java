/*
 * Read-only view of a list of items with its size and emptiness; Factory.create wraps a list in a
 * PagedResult with 0 as first argument and the canCacheMore flag.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public interface Listing<T> {

    Factory FACTORY = Factory.INSTANCE;

    final class Factory {
        public static final Factory INSTANCE = new Factory();

        public static PagedResult create(Factory factory, List list, boolean canCacheMore) {
            Intrinsics.checkNotNullParameter(list, "items");
            return new PagedResult<>(0, list, canCacheMore);
        }
    }

    int getSize();

    boolean isEmpty();

    List<T> getItems();
}
