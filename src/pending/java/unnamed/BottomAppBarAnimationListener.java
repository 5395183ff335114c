/*
 * Animator listener for a BottomAppBar whose behaviour is picked by mode: mode 0 clears the bar's
 * f0 field when an animation ends and ignores starts, and any other mode defers to
 * AnimatorListenerAdapter.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomAppBarAnimationListener extends AnimatorListenerAdapter {
    public final int mode;
    public final BottomAppBar bar;

    public BottomAppBarAnimationListener(BottomAppBar bar, int mode) {
        this.mode = mode;
        this.bar = bar;
    }

    private final void onAnimationInternal(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        switch (this.mode) {
            case 0:
                int i = BottomAppBar.o0;
                this.bar.f0 = null;
                return;
            default:
                super.onAnimationEnd(animator);
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.mode) {
            case 0:
                return;
            default:
                // getClass() here throws NullPointerException only if bar is null; its result is
                // discarded.
                this.bar.getClass();
                super.onAnimationStart(animator);
                return;
        }
    }
}
