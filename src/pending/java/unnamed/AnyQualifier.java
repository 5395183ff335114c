/*
 * Equality node in which every AnyQualifier equals every other and all share one hash, so extra
 * instances from the public constructor stay interchangeable with INSTANCE.
 */
package unnamed;

public final class AnyQualifier extends JsonTreeNode {

    public static final AnyQualifier INSTANCE = new AnyQualifier();

    @Deprecated
    public AnyQualifier() {}

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof AnyQualifier;
    }

    @Override
    public final int hashCode() {
        return AnyQualifier.class.hashCode();
    }
}
