/*
 * Declares a single method, fetch, that returns an Expr.
 */
package unnamed;

public interface ResultSource {
    Expr fetch();
}
