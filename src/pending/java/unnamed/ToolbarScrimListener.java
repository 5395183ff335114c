/*
 * Forwards each animation frame's value to the collapsing toolbar as its scrim alpha.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ToolbarScrimListener implements ValueAnimator.AnimatorUpdateListener {

    public final CollapsingToolbarLayout toolbar;

    public ToolbarScrimListener(CollapsingToolbarLayout toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // The cast needs an animator that produces Integer values, such as one from
        // ValueAnimator.ofInt; Float values would throw ClassCastException.
        int alpha = (int) animator.getAnimatedValue();
        toolbar.setScrimAlpha(alpha);
    }

}
