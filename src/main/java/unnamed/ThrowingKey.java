package unnamed;

public final class ThrowingKey<L> {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A key keeps no listener (it stands as null), so any two keys hold the same and are equal.
        if (obj instanceof ThrowingKey) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The identity hash of the absent listener: the same for every key, as equals asks.
        return System.identityHashCode(null);
    }
}
