/*
 * An immutable pair of booleans, both set once by the constructor.
 */
package unnamed;

public final class FlagPair {

    public final boolean first;

    public final boolean second;

    public FlagPair(boolean z, boolean z2) {
        this.first = z;
        this.second = z2;
    }
}
