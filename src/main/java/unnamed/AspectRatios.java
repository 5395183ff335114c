/*
 * Holds one shared 16:9 Rational, created once in the static initializer.
 */
package unnamed;

import android.util.Rational;

public final class AspectRatios {
   public static final Rational sixteenByNine;

   static {
      sixteenByNine = new Rational(16, 9);
   }
}
