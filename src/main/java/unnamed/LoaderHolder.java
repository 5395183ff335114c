/*
 * Offers a zero constant; loading the class just queries its class loader and discards the result.
 */
package unnamed;

public final class LoaderHolder {
    public static final int ZERO = 0;

    static {
        LoaderHolder.class.getClassLoader();
    }
}
