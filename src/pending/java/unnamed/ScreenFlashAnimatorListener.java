/*
 * Animator listener that logs and runs a callback when the screen-flash animation ends, and
 * ignores start, repeat and cancel.
 */
package unnamed;

import android.animation.Animator;

public final class ScreenFlashAnimatorListener implements Animator.AnimatorListener {
   public final TaskRunnable mCallback;

   public ScreenFlashAnimatorListener(TaskRunnable callback) {
      this.mCallback = callback;
   }

   @Override
   public final void onAnimationCancel(Animator animator) {
   }

   @Override
   public final void onAnimationEnd(Animator animator) {
      Logger5.debug("ScreenFlashView", "ScreenFlash#apply: onAnimationEnd");
      // A cancelled animation still reaches this callback, because Android calls onAnimationEnd
      // after onAnimationCancel.
      this.mCallback.run();
   }

   @Override
   public final void onAnimationRepeat(Animator animator) {
   }

   @Override
   public final void onAnimationStart(Animator animator) {
   }
}
