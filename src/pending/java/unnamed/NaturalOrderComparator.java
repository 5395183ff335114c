/*
 * Orders any two Comparable values by calling compareTo on the first with the second, after null
 * checks on both. One shared instance, NATURAL_ORDER, is exposed. reversed returns a separate
 * reverse-order singleton instead of wrapping this comparator.
 */
package unnamed;

import j$.util.Comparator$_CC;

import java.util.Comparator;
import java.util.function.Function;
import java.util.function.ToDoubleFunction;
import java.util.function.ToIntFunction;
import java.util.function.ToLongFunction;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements both the platform and the desugared j$ Comparator. Default methods are routed to
 * Comparator$_CC so they work where the platform lacks them.
 */
public final class NaturalOrderComparator implements Comparator, j$.util.Comparator {

    /**
     * The comparator keeps no state, so one instance can serve every caller.
     */
    public static final NaturalOrderComparator NATURAL_ORDER = new NaturalOrderComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        // A non-Comparable argument fails this cast with ClassCastException. A null passes the
        // cast but then fails the checks named "a" and "b".
        Comparable comparable = (Comparable) obj;
        Comparable comparable2 = (Comparable) obj2;
        Intrinsics.checkNotNullParameter(comparable, "a");
        Intrinsics.checkNotNullParameter(comparable2, "b");
        // The sign comes straight from compareTo, so compare(2, 5) is negative and compare(5, 5)
        // is 0.
        return comparable.compareTo(comparable2);
    }

    @Override
    public final Comparator<Comparable<Object>> reversed() {
        // The double cast only changes the generic type. The returned object is the shared
        // ReverseNaturalOrder instance.
        return (Comparator<Comparable<Object>>) (Comparator) ReverseNaturalOrder.INSTANCE;
    }

    /**
     * Explicit overrides for the desugared interface; each one delegates to the backported
     * default.
     */
    @Override
    public Comparator thenComparing(Function function) {
        return Comparator$_CC.$default$thenComparing(this, function);
    }

    /**
     * In each chained comparator this ordering stays the primary key. The extracted key or second
     * comparator is consulted only when compare returns 0.
     */
    @Override
    public Comparator thenComparing(Function function, Comparator comparator) {
        return Comparator$_CC.$default$thenComparing(this, function, comparator);
    }

    @Override
    public Comparator thenComparing(Comparator comparator) {
        return Comparator$_CC.$default$thenComparing(this, comparator);
    }

    @Override
    public Comparator thenComparingDouble(ToDoubleFunction toDoubleFunction) {
        return Comparator$_CC.$default$thenComparingDouble(this, toDoubleFunction);
    }

    @Override
    public Comparator thenComparingInt(ToIntFunction toIntFunction) {
        return Comparator$_CC.$default$thenComparingInt(this, toIntFunction);
    }

    @Override
    public Comparator thenComparingLong(ToLongFunction toLongFunction) {
        return Comparator$_CC.$default$thenComparingLong(this, toLongFunction);
    }
}
