/*
 * Wraps a two-argument Kotlin function so callers can use it through BiFunction, keeping the kind
 * number given at construction.
 */
package unnamed;

import android.os.Bundle;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

public final class PairCombiner implements BiFunction {
    public final Function2 function;
    public final int kind;

    public PairCombiner(Function2 suspendFunction2, int i) {
        this.kind = i;
        this.function = suspendFunction2;
    }

    /**
     * Passes the arguments to the function in reverse order: the string first, then the bundle.
     */
    public final void callWith(Bundle bundle, String str) {
        this.function.invoke(str, bundle);
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // Every kind, including unknown values through default, null-checks both arguments and
        // casts the function's result to Pair, so a non-Pair result throws ClassCastException.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(obj, "p0");
                Intrinsics.checkNotNullParameter(obj2, "p1");
                return (Pair) this.function.invoke(obj, obj2);
            case 1:
            default:
                Intrinsics.checkNotNullParameter(obj, "p0");
                Intrinsics.checkNotNullParameter(obj2, "p1");
                return (Pair) this.function.invoke(obj, obj2);
            case 2:
                Intrinsics.checkNotNullParameter(obj, "p0");
                Intrinsics.checkNotNullParameter(obj2, "p1");
                return (Pair) this.function.invoke(obj, obj2);
        }
    }
}
