/*
 * Marker type for a function with eleven typed parameters returning R, adding nothing to
 * LambdaFunction.
 */
package unnamed;

public interface Function11<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, R> extends LambdaFunction<R> {
}
