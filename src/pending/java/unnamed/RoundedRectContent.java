/*
 * Builds the outline of an animated rounded rectangle for a Lottie drawable. The position, size
 * and corner-radius animations are created from the shape model and passed to the layer and to
 * this object's listener hook. a() drops the cached path and invalidates the drawable. getPath
 * rebuilds the path on demand from current values. When the corner radius is zero it uses a
 * rounding modifier found by setContents, and it applies the simultaneous trim paths gathered
 * there.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.ShapeTrimPath;

import java.util.ArrayList;
import java.util.List;

public final class RoundedRectContent implements BaseKeyframeAnimation.a, StatefulOwner, PathContent {
   public final FloatAnimation cornerRadiusAnim;
   public final boolean hidden;
   public final BaseKeyframeAnimation<?, PointF> positionAnim;
   public final LottieDrawable drawable;
   public final String name;
   public final BaseKeyframeAnimation<?, PointF> sizeAnim;
   public BaseKeyframeAnimation<Float, Float> roundnessAnim = null;
   /**
    * While this is true, getPath returns the stored path untouched; a() clears it and each rebuild
    * sets it.
    */
   public boolean pathCached;
   public final Path path = new Path();
   public final RectF rect = new RectF();
   public final ContentContainer trimPaths = new ContentContainer(0);

   public RoundedRectContent(LottieDrawable drawable, com.airbnb.lottie.model.layer.a layer, RectangleShapeModel shape) {
      this.name = shape.name;
      this.hidden = shape.hidden;
      this.drawable = drawable;
      this.positionAnim = shape.position.createAnimation();
      this.sizeAnim = shape.size.createAnimation();
      this.cornerRadiusAnim = shape.cornerRadius.createAnimation();
      layer.h(this.positionAnim);
      layer.h(this.sizeAnim);
      layer.h(this.cornerRadiusAnim);
      this.positionAnim.a(this);
      this.sizeAnim.a(this);
      this.cornerRadiusAnim.a(this);
   }

   @Override
   public final <T> void addValueCallback(T property, FactoryRegistry callback) {
      // The callback goes to the size, position or corner-radius animation, depending on which of
      // three LottieProperty keys matches by identity. Any other property is ignored.
      if (property == LottieProperty.g) {
         this.sizeAnim.j(callback);
      } else if (property == LottieProperty.i) {
         this.positionAnim.j(callback);
      } else if (property == LottieProperty.h) {
         this.cornerRadiusAnim.j(callback);
      }

   }

   @Override
   public final void resolveKeyPath(KeyPath keyPath, int depth, ArrayList<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
      MiscUtils.g(keyPath, depth, accumulator, currentPartialKeyPath, this);
   }

   @Override
   public final String getName() {
      return this.name;
   }

   @Override
   public final Path getPath() {
      // The same Path instance is returned on every call and is reset at each rebuild.
      if (this.pathCached) {
         return this.path;
      }

      this.path.reset();
      // A hidden shape caches an empty path.
      if (this.hidden) {
         this.pathCached = true;
         return this.path;
      }

      PointF size = this.sizeAnim.e();
      float halfWidth = size.x / 2.0F;
      float halfHeight = size.y / 2.0F;
      FloatAnimation cornerRadius = this.cornerRadiusAnim;
      float radius;
      if (cornerRadius == null) {
         radius = 0.0F;
      } else {
         radius = cornerRadius.getFloatValue();
      }

      // Without an explicit corner radius, fall back to the rounded-corners modifier.
      if (radius == 0.0F) {
         // The modifier's value is capped at half the shorter side, so a 100 by 60 rectangle with
         // roundness 40 gets min(40, 30) = 30.
         BaseKeyframeAnimation<Float, Float> roundness = this.roundnessAnim;
         if (roundness != null) {
            radius = Math.min(roundness.e().floatValue(), Math.min(halfWidth, halfHeight));
         }
      }

      // The same cap applies to an explicit radius, so each arc's box of side 2 times the radius
      // fits within the rectangle.
      float maxRadius = Math.min(halfWidth, halfHeight);
      if (radius > maxRadius) {
         radius = maxRadius;
      }

      PointF position = this.positionAnim.e();
      // The outline starts on the right edge just below the top-right corner and runs clockwise on
      // screen: right edge, bottom-right arc, bottom edge, bottom-left arc, left edge, top-left
      // arc, top edge, then the top-right arc.
      this.path.moveTo(position.x + halfWidth, position.y - halfHeight + radius);
      this.path.lineTo(position.x + halfWidth, position.y + halfHeight - radius);
      // With radius 0 every arc is skipped and the lines meet at sharp corners, giving a plain
      // rectangle.
      if (radius > 0.0F) {
         float right = position.x + halfWidth;
         float diameter = radius * 2.0F;
         float bottom = position.y + halfHeight;
         this.rect.set(right - diameter, bottom - diameter, right, bottom);
         this.path.arcTo(this.rect, 0.0F, 90.0F, false);
      }

      this.path.lineTo(position.x - halfWidth + radius, position.y + halfHeight);
      if (radius > 0.0F) {
         float left = position.x - halfWidth;
         float bottom = position.y + halfHeight;
         float diameter = radius * 2.0F;
         this.rect.set(left, bottom - diameter, diameter + left, bottom);
         this.path.arcTo(this.rect, 90.0F, 90.0F, false);
      }

      this.path.lineTo(position.x - halfWidth, position.y - halfHeight + radius);
      if (radius > 0.0F) {
         float left = position.x - halfWidth;
         float top = position.y - halfHeight;
         float diameter = radius * 2.0F;
         this.rect.set(left, top, left + diameter, diameter + top);
         this.path.arcTo(this.rect, 180.0F, 90.0F, false);
      }

      this.path.lineTo(position.x + halfWidth - radius, position.y - halfHeight);
      if (radius > 0.0F) {
         float right = position.x + halfWidth;
         float diameter = radius * 2.0F;
         float top = position.y - halfHeight;
         this.rect.set(right - diameter, top, right, diameter + top);
         this.path.arcTo(this.rect, 270.0F, 90.0F, false);
      }

      this.path.close();
      // Trimming runs on the closed outline before it is cached, so cached calls return the
      // trimmed path.
      this.trimPaths.apply(this.path);
      this.pathCached = true;
      return this.path;
   }

   @Override
   public final void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
      int index = 0;

      while (true) {
         // Only contentsBefore is scanned, and it is cast to ArrayList for indexed access.
         ArrayList<Content> contents = (ArrayList) contentsBefore;
         if (index >= contents.size()) {
            return;
         }

         Content content = contents.get(index);
         TrimPathContent trimPath;
         // Only trim paths of type SIMULTANEOUSLY are collected, and each is passed this object.
         // With several CornerRoundingContent entries, the last one wins.
         if (content instanceof TrimPathContent && (trimPath = (TrimPathContent) content).c == ShapeTrimPath.Type.SIMULTANEOUSLY) {
            this.trimPaths.contents.add(trimPath);
            trimPath.d(this);
         } else if (content instanceof CornerRoundingContent) {
            this.roundnessAnim = ((CornerRoundingContent) content).roundness;
         }

         ++index;
      }
   }

   @Override
   public final void a() {
      this.pathCached = false;
      this.drawable.invalidateSelf();
   }
}
