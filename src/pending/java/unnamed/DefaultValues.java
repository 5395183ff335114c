/*
 * Holds one constant default code of 0, which is set in a static initializer.
 */
package unnamed;

public final class DefaultValues
        extends ValuesBase {
    public static final int DEFAULT_CODE;

    static {
        DEFAULT_CODE = 0;
    }
}
