/*
 * Scales the radius by the interpolation and resets the builder with that value plus 180 and 90.
 * It then adds a line to (scaled radius, 0); for example, radius 10 and interpolation 0.5 give
 * reset(5, 180, 90) and lineTo(5, 0).
 */
package unnamed;

public final class ArcShape extends CoroutineUtils {
   @Override
   public final void r(PathBuilder pathBuilder, float radius, float interpolation) {
      pathBuilder.reset(radius * interpolation, 180.0f, 90.0f);
      pathBuilder.lineTo((float) (Math.sin(Math.toRadians(90.0f)) * interpolation * radius), (float) (Math.sin(Math.toRadians(0.0f)) * interpolation * radius));
   }
}
