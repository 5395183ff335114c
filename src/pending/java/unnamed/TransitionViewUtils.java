/*
 * Implements the transition compat hooks by forwarding each call unchanged to the View method of
 * the same name. There is no fallback or version check, so these View methods must exist on the
 * running platform.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;

public final class TransitionViewUtils extends TransitionVisibilityCompat {
   @Override
   public final float getTransitionAlpha(View view) {
      return view.getTransitionAlpha();
   }

   @Override
   public final void setTransitionAlpha(View view, float alpha) {
      view.setTransitionAlpha(alpha);
   }

   @Override
   public final void setTransitionVisibility(View view, int visibility) {
      view.setTransitionVisibility(visibility);
   }

   @Override
   public final void transformMatrixToGlobal(View view, Matrix matrix) {
      view.transformMatrixToGlobal(matrix);
   }

   @Override
   public final void transformMatrixToLocal(View view, Matrix matrix) {
      view.transformMatrixToLocal(matrix);
   }

   /**
    * All four edges are set in one call, passed in left, top, right, bottom order.
    */
   @Override
   public final void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
      view.setLeftTopRightBottom(left, top, right, bottom);
   }
}
