/*
 * Lottie content-model holder that stores nine animated shape properties given at construction;
 * createContent returns null whatever it is passed.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.LottieDrawable;

public final class ShapeContentBuilder implements ContentFactory {

   /**
    * Both constructors leave this false.
    */
   public boolean initialized;

   public final AnimatedValue<PointF, PointF> path;

   public final AnimatedFloat stroke;

   public final AnimatedFloat width;

   public final AnimatedScale color;

   public final AnimatedInteger dash;

   public final AnimatedFloat opacity;

   public final AnimatedFloat offset;

   public final AnimatedFloat rotation;

   public final LatchHolder anchor;

   public ShapeContentBuilder() {
      // The no-argument form delegates with every property set to null, giving a builder with no
      // animated values.
      this(null, null, null, null, null, null, null, null, null);
      this.initialized = false;
   }

   @Override
   public final Content createContent(LottieDrawable lottieDrawable, LottieComposition lottieComposition, com.airbnb.lottie.model.layer.a layer) {
      return null;
   }

   /**
    * The parameter order differs from the field order (anchor, path, color, stroke, dash,
    * width...), so callers must follow this signature.
    */
   public ShapeContentBuilder(LatchHolder anchor, AnimatedValue<PointF, PointF> path, AnimatedScale color, AnimatedFloat stroke, AnimatedInteger dash, AnimatedFloat width, AnimatedFloat opacity, AnimatedFloat offset, AnimatedFloat rotation) {
      this.initialized = false;
      this.anchor = anchor;
      this.path = path;
      this.color = color;
      this.stroke = stroke;
      this.dash = dash;
      this.width = width;
      this.opacity = opacity;
      this.offset = offset;
      this.rotation = rotation;
   }
}
