/*
 * Provides one shared, memberless anonymous instance as the EMPTY placeholder.
 */
package unnamed;

public abstract class Placeholder {
    public static final Placeholder EMPTY = new Placeholder() {
    };
}
