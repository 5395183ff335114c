/*
 * Animates a side container during a back gesture by scaling it toward its gravity edge. The
 * constructor reads three maximum distances in pixels from resources once; updateBackProgress
 * eases the progress, turns those distances into scale fractions of the current size, and scales
 * the container on a pivot at its gravity edge. Children get counter-scales so they stay close to
 * their normal proportions.
 */
package unnamed;

import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.gnivts.selfemployed.R;

import java.util.WeakHashMap;

public final class SideContainerBackHelper extends MotionConfig<View> {
    public final float maxScaleXDistanceGrow;
    public final float maxScaleXDistanceShrink;
    public final float maxScaleYDistance;

    public SideContainerBackHelper(View view) {
        super(view);
        Resources resources = view.getResources();
        this.maxScaleXDistanceShrink = resources.getDimension(R.dimen.m3_back_progress_side_container_max_scale_x_distance_shrink);
        this.maxScaleXDistanceGrow = resources.getDimension(R.dimen.m3_back_progress_side_container_max_scale_x_distance_grow);
        this.maxScaleYDistance = resources.getDimension(R.dimen.m3_back_progress_side_container_max_scale_y_distance);
    }

    // Scales the container toward its gravity edge and counter-scales its children.
    public final void updateBackProgress(float progress, boolean leftEdge, int gravity) {
        float interpolation = this.easingInterpolator.getInterpolation(progress);
        WeakHashMap<View, AnimationTarget> weakHashMap = ViewCompat.a;
        View view = this.view;
        // Absolute gravity resolves START and END using the layout direction; masking with 3
        // (Gravity.LEFT) tells whether the container sits on the left.
        boolean gravityLeft = (Gravity.getAbsoluteGravity(gravity, view.getLayoutDirection()) & 3) == 3;
        boolean grow = true;
        // The container grows only when the gesture's edge is on the opposite side from its
        // gravity; on the same side it shrinks.
        if (leftEdge != gravityLeft) {
            grow = false;
        }
        int width2 = view.getWidth();
        int height = view.getHeight();
        float width3 = width2;
        // An unmeasured view is left alone, which also keeps the divisions below from dividing by
        // zero.
        if (width3 <= 0.0f || height <= 0) {
            return;
        }
        // Pixel distances become scale fractions; a 24px shrink distance on a 240px wide view
        // gives 0.1, so at full progress scaleX becomes 0.9.
        float maxScaleXDistanceShrink = this.maxScaleXDistanceShrink / width3;
        float maxScaleXDistanceGrow = this.maxScaleXDistanceGrow / width3;
        float maxScaleYDistance = this.maxScaleYDistance / height;
        view.setPivotX(gravityLeft ? 0.0f : width3);
        float lerp = LerpUtils.lerp(0.0f, grow ? maxScaleXDistanceGrow : -maxScaleXDistanceShrink, interpolation);
        view.setScaleX(lerp + 1.0f);
        float f4 = 1.0f - LerpUtils.lerp(0.0f, maxScaleYDistance, interpolation);
        view.setScaleY(f4);
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View childAt = viewGroup.getChildAt(i);
                // Pivots are placed at the container's edge, expressed in each child's own
                // coordinates, so children scale from the same line as their parent.
                childAt.setPivotX(gravityLeft ? (width2 - childAt.getRight()) + childAt.getWidth() : -childAt.getLeft());
                childAt.setPivotY(-childAt.getTop());
                // When growing, a child's X scale becomes 1 - lerp; with lerp 0.1 that is 0.9
                // against the parent's 1.1. When shrinking, children keep X scale 1.
                float childScaleX = grow ? 1.0f - lerp : 1.0f;
                childAt.setScaleX(childScaleX);
                // The Y counter-scale is (1 + lerp) / f4 times the child's X scale; with lerp 0.1,
                // f4 0.95 and childScaleX 0.9 it is about 1.042. An f4 of zero falls back to 1,
                // avoiding division by zero.
                childAt.setScaleY(f4 != 0.0f ? (lerp + 1.0f) / f4 * childScaleX : 1.0f);
            }
        }
    }
}
