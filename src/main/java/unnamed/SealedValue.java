/*
 * Closed set of values: either the shared Empty singleton or a Wrapper holding a string that the
 * constructor checks is not null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public interface SealedValue {

    final class Empty implements SealedValue
    {
        public static final Empty INSTANCE = new Empty();
    }

    final class Wrapper implements SealedValue
    {
        public Wrapper(String value)
        {
            super();
            Intrinsics.checkNotNullParameter(value, "value");
            this.value = value;
        }

        public final String value;
    }
}
