/*
 * Drives a SwipeRefreshLayout's animation progress in reverse over one Animation run.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeRefreshAnimation extends Animation {

    public final SwipeRefreshLayout refreshLayout;

    public SwipeRefreshAnimation(SwipeRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation t) {
        // Worked: interpolatedTime values of 0, 0.25 and 1 give progress 1, 0.75 and 0, so
        // progress falls as the animation advances.
        float progress = 1 - interpolatedTime;
        refreshLayout.setAnimationProgress(progress);
    }

}
