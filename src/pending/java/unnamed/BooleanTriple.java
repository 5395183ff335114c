/*
 * Stores an immutable triple of one Boolean and two generic values. It offers field-by-field
 * equality, a hash built the same way and a "Triple(...)" string form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class BooleanTriple<T, U, V> {
    public final Boolean a;
    public final U b;
    public final V c;

    public BooleanTriple(Boolean a, OE b, Integer c) {
        this.a = a;
        this.b = (U) b;
        this.c = (V) c;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BooleanTriple)) {
            return false;
        } else {
            BooleanTriple triple = (BooleanTriple) other;
            // a is compared with equals and must be non-null; b and c use null-tolerant areEqual.
            if (!this.a.equals(triple.a)) {
                return false;
            } else if (!Intrinsics.areEqual(this.b, triple.b)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.c, triple.c);
            }
        }
    }

    public int hashCode() {
        // The hash is 31*(31*hash(a) + hash(b)) + hash(c), and a null counts as 0. For example,
        // a=true (1231), b=null and c=5 give (38161+0)*31+5 = 1182996.
        int firstHash = this.a.hashCode() * 31;
        U second = this.b;
        int secondHash;
        if (second == null) {
            secondHash = 0;
        } else {
            secondHash = second.hashCode();
        }

        int result = (firstHash + secondHash) * 31;
        V third = this.c;
        int thirdHash;
        if (third == null) {
            thirdHash = 0;
        } else {
            thirdHash = third.hashCode();
        }

        return result + thirdHash;
    }

    @Override
    public String toString() {
        return "Triple(first=" + this.a + ", second=" + this.b + ", third=" + this.c + ")";
    }
}
