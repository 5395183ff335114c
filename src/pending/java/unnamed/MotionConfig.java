/*
 * Holds motion settings for a view, read from its context's theme. Each lR call takes a theme
 * attribute plus a fallback: a decelerating PathInterpolator(0, 0, 0, 1) for easing, and 300, 150
 * and 100 for the three durations.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.view.View;
import android.view.animation.PathInterpolator;

import com.gnivts.selfemployed.R;

public abstract class MotionConfig<V extends View> {

    public final TimeInterpolator easingInterpolator;
    public final int mediumDuration, shortDuration, shortestDuration;
    public L9 _onLayoutChangeListener;
    public final V view;

    public MotionConfig(V view) {
        // The values are read only in this constructor, so a later theme change on the view is not
        // reflected.
        this.view = view;
        Context context = view.getContext();
        easingInterpolator = lR.d(
                context,
                R.attr.motionEasingStandardDecelerateInterpolator,
                new PathInterpolator(0.0f, 0.0f, 0.0f, 1.0f));
        mediumDuration =
                lR.c(context, R.attr.motionDurationMedium2, 300);

        shortDuration = lR.c(context, R.attr.motionDurationShort3, 150);
        shortestDuration = lR.c(context, R.attr.motionDurationShort2, 100);
    }
}
