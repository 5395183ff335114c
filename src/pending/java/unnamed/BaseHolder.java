/*
 * Abstract subclass of AbstractHolder with one shared, member-less anonymous instance, EMPTY.
 */
package unnamed;

public abstract class BaseHolder extends AbstractHolder {
    public static final BaseHolder EMPTY = new BaseHolder() {};
}
