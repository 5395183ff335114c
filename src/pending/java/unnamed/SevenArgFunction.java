/*
 * Marker type for seven-parameter functions; it adds nothing to ResultFunction.
 */
package unnamed;

public interface SevenArgFunction<P1, P2, P3, P4, P5, P6, P7, R> extends ResultFunction<R> {
}
