/*
 * Three-argument function that extends the Kotlin Function3 type and adds an apply method.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public interface TriFunction<P1, P2, P3, R> extends Function3<P1, P2, P3, R> {

    R apply(P1 p1, P2 p2, P3 p3);
}
