/*
 * Sends animator updates to one of four targets, chosen by switching_field: a clear-text icon's
 * alpha, a fade overlay's alpha and stored level, a flash view's alpha with a debug log, or a
 * redraw of a host content view's parent. The target is kept as an Object and cast on every frame,
 * so a mismatched index and target throws ClassCastException.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    // Selects which animation target this listener updates
    public final int switching_field;
    public final Object target;

    public AnimatorUpdateDispatcher(int i, Object obj) {
        this.switching_field = i;
        this.target = obj;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Cases 0 to 2 read getAnimatedValue as a Float, so the animator must produce float
        // values.
        switch (this.switching_field) {
            case 0:
                ClearTextIconHandler handler = (ClearTextIconHandler) this.target;
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                handler.iconView.setAlpha(floatValue);
                return;
            case 1:
                FadeController controller = (FadeController) this.target;
                float floatValue2 = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                // The overlay takes an integer alpha from 0 to 255, so 0.5 becomes 127 after
                // truncation, while currentAlpha keeps the unscaled float.
                controller.overlay.setAlpha((int) (floatValue2 * 255.0f));
                controller.currentAlpha = floatValue2;
                return;
            case 2:
                FlashOverlayView flashView = (FlashOverlayView) this.target;
                Logger5.debug("ScreenFlashView", "animateToFullOpacity: value = " + ((Float) valueAnimator.getAnimatedValue()).floatValue());
                flashView.setAlpha(((Float) valueAnimator.getAnimatedValue()).floatValue());
                return;
            // Any index other than 0, 1 or 2 lands here.
            default:
                ((View) ((HostViewCallback) (ViewAnimationCallback) this.target).this$0.contentView.getParent()).invalidate();
                return;
        }
    }

    /**
     * Fixes the index at 3, which selects the default branch that invalidates the callback host's
     * content parent.
     */
    public AnimatorUpdateDispatcher(ViewAnimationCallback callback, View view) {
        this.switching_field = 3;
        this.target = callback;
    }
}
