/*
 * Holds one string that getValue and toString both return unchanged, so two instances with the
 * same string are interchangeable in sets and maps.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Equality and hash follow value alone. value must not be null, because hashCode calls it
 * directly.
 */
public final class ConstantValue implements T10 {
    public final String value;

    public ConstantValue(String value) {
        this.value = value;
    }

    @Override
    public String getValue() {
        return this.value;
    }

    @Override
    public String toString() {
        return this.value;
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ConstantValue)) {
            return false;
        } else {
            ConstantValue constantValue = (ConstantValue) o;
            return Intrinsics.areEqual(this.value, constantValue.value);
        }
    }
}
