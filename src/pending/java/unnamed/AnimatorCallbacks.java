/*
 * Animator listener whose behaviour is chosen by kind, with target cast to a different type for
 * each kind. On end, kind 0 calls d() on a bottom bar. Kind 1 cancels the controller's running
 * animator and reports its subject to the end listener. Kind 3 finishes an icon animation and
 * notifies the icon's callbacks. On start, kind 2 reports true to a holder's state listener. Kinds
 * not handled in a method fall through to the adapter's default.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.BaseTransientBottomBar;

import java.util.ArrayList;

public final class AnimatorCallbacks extends AnimatorListenerAdapter {
    public final int kind;
    public final Object target;

    public AnimatorCallbacks(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // target must have the type its kind expects, or the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                ((BaseTransientBottomBar) this.target).d();
                return;
            case 1:
                super.onAnimationEnd(animator);
                AnimatedViewController controller = (AnimatedViewController) this.target;
                // Any animator still running on the controller is cancelled before the end
                // listener is told, and the listener is skipped when null.
                Animator animator2 = controller.runningAnimator;
                if (animator2 != null) {
                    animator2.cancel();
                }
                AnimationEndListener listener = controller.endListener;
                if (listener != null) {
                    listener.onAnimationFinished(controller.subject);
                    return;
                }
                return;
            case 2:
            default:
                super.onAnimationEnd(animator);
                return;
            case 3:
                super.onAnimationEnd(animator);
                AnimatedIcon icon = (AnimatedIcon) this.target;
                AnimatedIcon.finishAnimation(icon);
                ArrayList arrayList = icon.callbacks;
                // Callbacks are not run when the list is null or the icon has them suppressed.
                // Otherwise each callback gets onEnd in list order.
                if (arrayList == null || icon.callbacksSuppressed) {
                    return;
                }
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    ((AnimationCallback) arrayList.get(i)).onEnd(icon);
                }
                return;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        // On start only kinds 0 and 2 act. Kind 2 always passes true to the state listener.
        switch (this.kind) {
            case 0:
                ((BaseTransientBottomBar) this.target).j.getClass();
                return;
            case 1:
            default:
                super.onAnimationStart(animator);
                return;
            case 2:
                ((AnimatedStateHolder) this.target).stateListener.onStateChanged(true);
                return;
        }
    }
}
