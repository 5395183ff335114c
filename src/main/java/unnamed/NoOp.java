/*
 * Marker interface with two empty implementations: a public Default and a shared Singleton.
 */
package unnamed;

public interface NoOp {

    public static final class Default implements NoOp {
    }

    static final class Singleton implements NoOp {
        public static final Singleton INSTANCE = new Singleton();
    }
}
