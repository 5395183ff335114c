/*
 * Identifier that wraps one arbitrary object and defines equality, hashing and text from that
 * value alone.
 */
package unnamed;

public final class Identifier extends AbstractIdentifier {
    public final Object value;

    /**
     * The value is stored as given, with no null check.
     */
    public Identifier(Object obj) {
        this.value = obj;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof AbstractIdentifier) {
            // Any AbstractIdentifier whose getValue equals this value counts as equal, even when
            // it is not an Identifier.
            return this.value.equals(((AbstractIdentifier) obj).getValue());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The value's hash is XORed with 1000003, so equal values give equal hashes.
        return this.value.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return "Identifier{value=" + this.value + "}";
    }
}
