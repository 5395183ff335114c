/*
 * Animator listener that calls into a Material transient bottom bar when an animation starts or
 * ends, choosing what to call by an integer kind fixed at construction.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class SnackbarAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final BaseTransientBottomBar bar;

    /**
     * The middle int is ignored and only the third sets kind, so (bar, 5, 1) yields kind 1.
     */
    public SnackbarAnimatorListener(BaseTransientBottomBar bar, int i, int i2) {
        this.kind = i2;
        this.bar = bar;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        // Kinds 0 and 1 both call c(); every other kind, including 2 from the one-argument
        // constructor, calls d().
        switch (this.kind) {
            case 0:
                this.bar.c();
                return;
            case 1:
                this.bar.c();
                return;
            default:
                this.bar.d();
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
        int i = this.kind;
        BaseTransientBottomBar baseTransientBottomBar = this.bar;
        switch (i) {
            // Only kind 1 acts on start, touching j through getClass, which throws if j is null;
            // other kinds fall back to the adapter's empty method.
            case 1:
                baseTransientBottomBar.j.getClass();
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }

    public SnackbarAnimatorListener(BaseTransientBottomBar baseTransientBottomBar) {
        this.kind = 2;
        this.bar = baseTransientBottomBar;
    }
}
