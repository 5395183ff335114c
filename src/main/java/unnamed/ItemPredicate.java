/*
 * Single-method test deciding whether a value of type T matches.
 */
package unnamed;

public interface ItemPredicate<T> {

    boolean test(T t);
}
