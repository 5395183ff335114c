/*
 * A keyframe interpolator whose kind, fixed at construction, selects gradient, point or scale
 * values. Each kind owns one scratch object that its own blending overwrites and returns, so
 * callers get the same instance back on every frame and must copy it to keep a value. The point
 * and scale kinds first offer the frame to valueCallback and use any non-null answer instead; the
 * gradient kind always blends the values itself. evaluateXY sends point keyframes through separate
 * x and y progress and sends the other kinds to the base class.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public final class KeyframeInterpolator extends KeyframeAnimationBase {
   // 0 = gradient, 1 = point, 2 = scale
   public final int kind;
   /**
    * Reused result holder: PointF for kind 1, ScalePair for kind 2 and GradientValue for any other
    * kind.
    */
   public final Object scratch;

   public KeyframeInterpolator(int kind, List list) {
      super(list);
      this.kind = kind;
      int maxSize;
      int i;
      switch(kind) {
      case 1:
         this.scratch = new PointF();
         return;
      case 2:
         this.scratch = new ScalePair();
         return;
      default:
         maxSize = 0;

         // Sizes the gradient scratch to the longest color array among non-null start values, and
         // end values are not scanned. For example, start values with 3 and 5 stops give arrays of
         // length 5.
         for(i = 0; i < list.size(); ++i) {
            GradientValue startValue = (GradientValue)((AnimKeyframe)list.get(i)).startValue;
            if (startValue != null) {
               maxSize = Math.max(maxSize, startValue.colors.length);
            }
         }

         this.scratch = new GradientValue(new float[maxSize], new int[maxSize]);
      }
   }

   @Override
   public final Object interpolate(AnimKeyframe keyframe, float progress) {
      switch(this.kind) {
      case 0: {
         GradientValue result = (GradientValue)this.scratch;
         GradientValue start = (GradientValue)keyframe.startValue;
         GradientValue end = (GradientValue)keyframe.endValue;
         int[] colors = result.colors;
         float[] positions = result.positions;
         boolean same = start.equals(end);
         int[] startColors = start.colors;
         // Equal gradients, and progress at or outside 0 and 1, copy a whole endpoint with set
         // instead of blending.
         if (same) {
            result.set(start);
         } else if (progress <= 0.0F) {
            result.set(start);
         } else if (progress >= 1.0F) {
            result.set(end);
         } else {
            int length = startColors.length;
            int[] endColors = end.colors;
            // Stops are blended in pairs, so the counts must match; a 3-stop gradient and a 4-stop
            // gradient throw IllegalArgumentException.
            if (length != endColors.length) {
               throw new IllegalArgumentException(StringHelper.appendTail(new StringBuilder("Cannot interpolate between gradients. Lengths vary (")
                       .append(startColors.length).append(" vs "), endColors.length, ")"));
            }

            // Each stop's position is interpolated linearly, and its color is blended by
            // ColorBlend at the same progress.
            for(int i = 0; i < startColors.length; ++i) {
               positions[i] = Interpolation.lerp(start.positions[i], end.positions[i], progress);
               colors[i] = ColorBlend.evaluate(progress, startColors[i], endColors[i]);
            }

            // pad the remaining slots with the last stop
            for(int i = startColors.length; i < positions.length; ++i) {
               // The scratch can be longer than this keyframe: with 3 stops in a 5-slot array,
               // slots 3 and 4 repeat slot 2.
               positions[i] = positions[startColors.length - 1];
               colors[i] = colors[startColors.length - 1];
            }
         }

         return result;
      }
      case 1:
         // Here one progress drives both axes; only evaluateXY can pass separate values.
         return this.interpolatePointF(keyframe, progress, progress, progress);
      default:
         ScalePair result = (ScalePair)this.scratch;
         Object startValue = keyframe.startValue;
         if (startValue != null) {
            Object endValue = keyframe.endValue;
            if (endValue != null) {
               ScalePair start = (ScalePair)startValue;
               ScalePair end = (ScalePair)endValue;
               FrameValueCallback callback = this.valueCallback;
               if (callback != null) {
                  // The callback receives the frame bounds, both endpoints, the given progress,
                  // linearProgress() and the progress field, and a non-null result replaces the
                  // lerp entirely.
                  ScalePair value = (ScalePair)callback.resolve(keyframe.startFrame, keyframe.endFrame, start, end, progress, this.linearProgress(), this.progress);
                  if (value != null) {
                     return value;
                  }
               }

               // Each axis is scaled on its own: a start of (1, 2) and an end of (3, 2) at
               // progress 0.5 give (2, 2).
               float scaleX = Interpolation.lerp(start.scaleX, end.scaleX, progress);
               float scaleY = Interpolation.lerp(start.scaleY, end.scaleY, progress);
               result.scaleX = scaleX;
               result.scaleY = scaleY;
               return result;
            }
         }

         // Reached when either endpoint is null.
         throw new IllegalStateException("Missing values for keyframe.");
      }
   }

   public PointF interpolatePointF(AnimKeyframe keyframe, float progress, float xProgress, float yProgress) {
      PointF result = (PointF)this.scratch;
      Object startValue = keyframe.startValue;
      if (startValue != null) {
         Object endValue = keyframe.endValue;
         if (endValue != null) {
            PointF start = (PointF)startValue;
            PointF end = (PointF)endValue;
            FrameValueCallback callback = this.valueCallback;
            if (callback != null) {
               PointF value = (PointF)callback.resolve(keyframe.startFrame, keyframe.endFrame, start, end, progress, this.linearProgress(), this.progress);
               if (value != null) {
                  return value;
               }
            }

            float startX = start.x;
            // x uses xProgress and y uses yProgress, so the two axes can advance at different
            // rates.
            float x = NumberOps.interpolate(end.x, startX, xProgress, startX);
            float startY = start.y;
            result.set(x, NumberOps.interpolate(end.y, startY, yProgress, startY));
            return result;
         }
      }

      throw new IllegalStateException("Missing values for keyframe.");
   }

   @Override
   public Object evaluateXY(AnimKeyframe keyframe, float progress, float xProgress, float yProgress) {
      switch(this.kind) {
      case 1:
         return this.interpolatePointF(keyframe, progress, xProgress, yProgress);
      default:
         // Non-point kinds ignore the separate axis progress values and defer to the base
         // implementation.
         return super.evaluateXY(keyframe, progress, xProgress, yProgress);
      }
   }
}
