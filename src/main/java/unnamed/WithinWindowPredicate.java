/*
 * Predicate that is true when an integer minus offset is below limit. For example, with offset 10
 * and limit 5 it gives true for 14 (4 < 5), false for 15 (5 is not below 5), and true for 3.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class WithinWindowPredicate implements Function1 {
    public final int offset;
    public final int limit;

    public WithinWindowPredicate(int offset, int limit) {
        this.offset = offset;
        this.limit = limit;
    }

    @Override
    public final Object invoke(Object obj) {
        Integer it = (Integer) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        return Boolean.valueOf(it.intValue() - this.offset < this.limit);
    }
}
