/*
 * Glide request options that apply a circle-crop transform, with one lazily built shared instance.
 */
package unnamed;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public final class CircleCropOptions extends RequestOptionsBase<CircleCropOptions> {
    public static CircleCropOptions cachedOptions;
    public static CircleCropOptions circleCropOptions;

   public static CircleCropOptions circleCrop() {
      if (circleCropOptions == null) {
         CircleCropOptions options = (CircleCropOptions)(new CircleCropOptions()).scaleOrTransform(DownsampleStrategy.b, new CircleCropTransform(), true);
         // autoClone makes later changes to the shared options act on a copy, so the cached
         // instance stays as built.
         options.autoClone();
         circleCropOptions = options;
      }

      return circleCropOptions;
   }

   @Override
   public final boolean equals(Object other) {
      // Other options count as equal only if they are this subclass and the base comparison also
      // matches.
      return other instanceof CircleCropOptions && super.equals(other);
   }
}
