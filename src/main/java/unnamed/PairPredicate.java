/*
 * A two-argument test that returns a boolean for a pair of values.
 */
package unnamed;

public interface PairPredicate<T1, T2> {
    boolean test(T1 t1, T2 t2);
}
